/*
 * Right-clicking with the item named "§b§lEnderperle" launches an ender pearl from the player.
 * reload then takes the gadget out of hotbar slot 4 and schedules its return. FeuerwerkGadget
 * calls the same static reload, so both gadgets share this 60-tick cooldown.
 */
package Gadgets;

import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import utils.ItemAPI;

/**
 * Throws an ender pearl; the gadget then reloads for 3 seconds.
 */
public class EnderperleGadget implements Listener {
	public Main main;

	public EnderperleGadget(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onEnderperle(PlayerInteractEvent e) {
		// Both kinds of right-click count, on air and on a block. Left clicks and physical actions
		// are ignored.
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if (ItemAPI.isNamed(e.getItem(), "§b§lEnderperle")) {
			e.getPlayer().launchProjectile(EnderPearl.class);
			reload(main, e.getPlayer(), "§b§lEnderperle", Material.ENDER_PEARL);
		}
	}

	/**
	 * Puts the reload item in hotbar slot 4 and, 60 ticks (3 seconds) later, the gadget back.
	 */
	public static void reload(Main main, final Player p, final String name, final Material material) {
		// While this item sits in slot 4, its name matches no gadget, so further right-clicks do
		// nothing until the task puts the gadget back.
		p.getInventory().setItem(4, new ItemAPI("§7§lGadget wird neu geladen...", Material.INK_SACK, (byte) 8, 1).build());
		Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
			public void run() {
				p.getInventory().setItem(4, new ItemAPI(name, material).build());
			}
		}, 60L);
	}
}
