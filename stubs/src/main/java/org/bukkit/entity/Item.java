// Stand-in for Bukkit 1.8.8's Item: a dropped item stack.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
    private ItemStack stack;

    public ItemStack getItemStack() { return stack; }
    public void setItemStack(ItemStack stack) { this.stack = stack; }
}
