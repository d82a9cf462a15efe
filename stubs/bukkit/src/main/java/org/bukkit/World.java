// Stands in for Bukkit's World; not its code.
package org.bukkit;

public class World {
    public long time;

    public long getTime() {
        return time;
    }
}
