/*
 * Builds the teleporter menu afresh on each right-click of the "§5§lTeleporter" item, with one
 * paper item per key under Warps in the config. A click on one of those items becomes a teleport.
 * The warp name travels through the menu only as the display name, so onCompass and onClick must
 * agree on its two-character prefix.
 */
package listener;

import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

import utils.Config;
import utils.ItemAPI;

/**
 * The teleporter compass: its menu holds one item per warp that /setwarp saved, named "§e" and the
 * warp's name.
 */
public class TeleportListener implements Listener {
	public Main main;

	public TeleportListener(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onCompass(PlayerInteractEvent e) {
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if (ItemAPI.isNamed(e.getItem(), "§5§lTeleporter")) {
			Inventory inv = Bukkit.createInventory(null, 9, "§5§lTeleporter");
			// With no warp saved, the section is null and the menu opens empty. getKeys(false)
			// yields only the warp names, not their coordinate fields.
			ConfigurationSection warps = Config.cfg.getConfigurationSection("Warps");
			if (warps != null) {
				for (String warp : warps.getKeys(false)) {
					// The menu has nine slots, so addItem cannot place any warp beyond the ninth.
					inv.addItem(new ItemAPI("§e" + warp, Material.PAPER).build());
				}
			}
			e.getPlayer().openInventory(inv);
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (e.getClickedInventory() == null || !e.getClickedInventory().getName().equals("§5§lTeleporter")) return;
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()) return;
		Player p = (Player) e.getWhoClicked();
		e.setCancelled(true);
		// substring(2) drops the "§e" prefix that onCompass added, so "§eshop" gives "shop".
		String warp = e.getCurrentItem().getItemMeta().getDisplayName().substring(2);
		p.closeInventory();
		// A warp removed since the menu was built makes teleport return false, and the player gets
		// no message.
		if (Main.getTeleportUtils().teleport(p, "Warps." + warp)) {
			p.sendMessage(Config.getPREFIX() + "§aDu wurdest zum Warp §e" + warp + " §ateleportiert!");
		}
	}
}
