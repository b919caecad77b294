// Stand-in for Bukkit 1.8.8's ItemStack: material, amount, data and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short data;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.amount = amount;
        this.data = data;
    }

    public Material getType() { return type; }
    public boolean hasItemMeta() { return meta != null; }

    public ItemMeta getItemMeta() {
        return meta != null ? meta : new ItemMeta();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    /** The display name where there is one, else the material, data and amount. */
    public String toString() {
        return meta != null && meta.getDisplayName() != null ? meta.getDisplayName() : type + ":" + data + "x" + amount;
    }
}
