// Stands in for Bukkit's PlayerInventory, a list of the stacks as they were added; not its code.
package org.bukkit.inventory;

import java.util.ArrayList;

public class PlayerInventory extends ArrayList<String> {
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            add(item.toString());
        }
    }
}
