// Stands in for Bukkit's MaterialData; not its code.
package org.bukkit.material;

public class MaterialData {
    public final int data;

    public MaterialData(int data) {
        this.data = data;
    }
}
