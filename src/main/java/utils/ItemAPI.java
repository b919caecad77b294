package utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds a named item, such as the lobby items and the menu entries.
 */
public class ItemAPI {

	private String name;
	private Material material;
	private byte data;
	private int amount;

	public ItemAPI(String name, Material material) {
		this(name, material, (byte) 0, 1);
	}

	public ItemAPI(String name, Material material, byte data, int amount) {
		this.name = name;
		this.material = material;
		this.data = data;
		this.amount = amount;
	}

	public ItemStack build() {
		ItemStack item = new ItemStack(material, amount, data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Tells whether the item is there and has this display name.
	 */
	public static boolean isNamed(ItemStack item, String name) {
		return item != null && item.hasItemMeta() && name.equals(item.getItemMeta().getDisplayName());
	}
}
