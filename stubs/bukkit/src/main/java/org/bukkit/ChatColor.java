// Stands in for Bukkit's ChatColor; not its code.
package org.bukkit;

public enum ChatColor {
    RED;

    @Override
    public String toString() {
        return "\u00a7c";
    }
}
