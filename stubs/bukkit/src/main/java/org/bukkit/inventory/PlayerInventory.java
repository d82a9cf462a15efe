// Stands in for Bukkit's PlayerInventory; not its code.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
    private final List<String> contents = new ArrayList<>();

    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            contents.add(item.toString());
        }
    }

    @Override
    public String toString() {
        return contents.toString();
    }
}
