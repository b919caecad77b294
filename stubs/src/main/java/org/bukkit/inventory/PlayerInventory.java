// Stand-in for Bukkit 1.8.8's PlayerInventory: 36 slots and a helmet (other armor is not worn here).
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    private ItemStack helmet;

    public PlayerInventory() {
        super(36, "container.inventory");
    }

    public ItemStack getHelmet() { return helmet; }
    public void setHelmet(ItemStack helmet) { this.helmet = helmet; }

    public void setArmorContents(ItemStack[] armor) {
        helmet = armor == null ? null : armor[3];
    }
}
