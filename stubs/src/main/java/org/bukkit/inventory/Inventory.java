// Stand-in for Bukkit 1.8.8's Inventory: a titled row of slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final String title;
    private ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    public String getName() { return title; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public ItemStack[] getContents() { return items.clone(); }
    public void setContents(ItemStack[] items) { this.items = items.clone(); }
    public void clear() { Arrays.fill(items, null); }

    /** Puts each item in the first empty slot; what finds none is left out. */
    public void addItem(ItemStack... add) {
        for (ItemStack item : add) {
            for (int i = 0; i < items.length; i++) {
                if (items[i] == null) {
                    items[i] = item;
                    break;
                }
            }
        }
    }

    /** "SLOT=item" for each filled slot. */
    public String toString() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) s.append(' ').append(i).append('=').append(items[i]);
        }
        return s.toString();
    }
}
