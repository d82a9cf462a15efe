// Stands in for Bukkit's ItemStack; not its code.
package org.bukkit.inventory;

import org.bukkit.material.MaterialData;

public class ItemStack {
    private int type, data, amount;

    public ItemStack(int type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public void setTypeId(int type) {
        this.type = type;
    }

    public void setData(MaterialData data) {
        this.data = data.data;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Bukkit prints ItemStack{TYPE x amount}; here type:data x amount.
     */
    @Override
    public String toString() {
        return type + ":" + data + " x " + amount;
    }
}
