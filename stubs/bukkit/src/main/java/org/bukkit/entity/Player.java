// Stands in for Bukkit's Player; not its code.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    public final Set<String> permissions = new HashSet<>();
    public int food = 20;
    public float saturation = 5;
    public double health = 20;
    private final World world = new World();
    private final PlayerInventory inventory = new PlayerInventory();

    public void sendMessage(String message) {
        messages.add(message);
    }

    /**
     * Only added names count; Bukkit also grants permissions by their registered default, such as
     * to ops.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public World getWorld() {
        return world;
    }

    public int getFoodLevel() {
        return food;
    }

    public float getSaturation() {
        return saturation;
    }

    public double getHealth() {
        return health;
    }
}
