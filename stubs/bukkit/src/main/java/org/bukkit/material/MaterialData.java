// Stands in for Bukkit's MaterialData; not its code.
package org.bukkit.material;

public class MaterialData {
    public byte data;

    public MaterialData(int type) {
    }

    public MaterialData(int type, byte data) {
        this.data = data;
    }
}
