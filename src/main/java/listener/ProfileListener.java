/*
 * Opens a nine-slot hat menu when a player right-clicks while holding an armor stand, and reacts
 * to clicks in that menu and in a second menu for choosing a hat. onProfileInv rebuilds the shared
 * profileInventory on every right-click and opens it only when the held item is an armor stand.
 * onProfile rebuilds hatsInventory on every inventory click and tells the two menus apart by their
 * exact titles, compared ignoring case. In the second menu, a block item becomes the player's
 * helmet and the barrier removes the helmet. The constructor registers the listener, so creating
 * one instance is enough to receive events.
 */
package listener;

import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

import utils.ItemAPI;

public class ProfileListener implements Listener {
	public Main main;

	public ProfileListener(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	/**
	 * One instance serves all players, so these menus are shared and replaced on each event rather
	 * than kept per player.
	 */
	public Inventory profileInventory;
	public Inventory hatsInventory;
	public Inventory friendsInventory;

	@EventHandler
	public void onProfileInv(PlayerInteractEvent e) {
		// Only right-clicks in the air or on a block count; left-clicks and physical actions leave
		// the event untouched.
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// This title must equal the one tested in onProfile, or clicks in this menu are not
			// recognized.
			profileInventory = Bukkit.createInventory(null, 9, "§5§lHüte");
			profileInventory.setItem(4, new ItemAPI("§b§lHüte", Material.DIAMOND_HELMET).build());
			// Glass panes fill slots 0–3 and 5–8 around the helmet in slot 4.
			profileInventory.setItem(0, new ItemAPI("§c§l", Material.STAINED_GLASS_PANE).build());
			profileInventory.setItem(1, new ItemAPI("§b§l", Material.STAINED_GLASS_PANE).build());
			profileInventory.setItem(2, new ItemAPI("§c§l ", Material.STAINED_GLASS_PANE).build());
			profileInventory.setItem(3, new ItemAPI("§c§l ", Material.STAINED_GLASS_PANE).build());
			profileInventory.setItem(5, new ItemAPI("§c§l ", Material.STAINED_GLASS_PANE).build());
			profileInventory.setItem(6, new ItemAPI("§c§l ", Material.STAINED_GLASS_PANE).build());
			profileInventory.setItem(7, new ItemAPI("§c§l ", Material.STAINED_GLASS_PANE).build());
			profileInventory.setItem(8, new ItemAPI("§c§l ", Material.STAINED_GLASS_PANE).build());
			// getItem is null for an empty hand; the menu above is built even when it is not
			// opened.
			if (e.getItem() != null) {
				if (e.getItem().getType() == Material.ARMOR_STAND) {
					e.getPlayer().openInventory(profileInventory);
					e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.CHEST_OPEN, 3, 1);
					// Cancelling keeps the armor stand from its normal use, such as being placed.
					e.setCancelled(true);
				}
			}
		}
	}

	@EventHandler
	public void onProfile(InventoryClickEvent e) {
		// addItem fills the first free slots, so the five hats land in slots 0–4, and the barrier
		// is set directly in slot 8.
		hatsInventory = Bukkit.createInventory(null, 9, "§b§lWähle ein Hut aus:");
		hatsInventory.addItem(new ItemAPI("§b§lBanner", Material.BANNER).build());
		hatsInventory.addItem(new ItemAPI("§b§lGlas", Material.GLASS).build());
		hatsInventory.addItem(new ItemAPI("§b§lKohleblock", Material.COAL_BLOCK).build());
		hatsInventory.addItem(new ItemAPI("§b§lKürbis", Material.PUMPKIN).build());
		hatsInventory.addItem(new ItemAPI("§b§lMelone", Material.MELON_BLOCK).build());
		hatsInventory.setItem(8, new ItemAPI("§c§lHut entfernen", Material.BARRIER).build());

		// getClickedInventory is null for clicks outside the window; the exception from getName is
		// caught and ignored below, so such clicks do nothing.
		try {
			if (e.getClickedInventory().getName().equalsIgnoreCase("§5§lHüte")) {
				Player p = (Player) e.getWhoClicked();
				// Every click in the first menu is cancelled, so the panes and helmet cannot be
				// taken out.
				e.setCancelled(true);
				if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
					// Only the diamond helmet has a case; any other item does nothing.
					switch (e.getCurrentItem().getType()) {
					case DIAMOND_HELMET:
						p.openInventory(hatsInventory);
						p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 1);
						e.setCancelled(true);
						break;
					}
				}
			}
			// Matches the title given to hatsInventory above.
			if (e.getClickedInventory().getName().equalsIgnoreCase("§b§lWähle ein Hut aus:")) {
				Player p = (Player) e.getWhoClicked();
				if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
					// The barrier case is matched wherever it stands; every other item goes to
					// default.
					switch (e.getCurrentItem().getType()) {
					default:
						// The clicked stack itself is put on the head.
						p.getInventory().setHelmet(e.getCurrentItem());
						p.closeInventory();
						p.updateInventory();
						e.setCancelled(true);
						break;
					case BARRIER:
						p.getInventory().setHelmet(null);
						break;
					}
					// Runs after either branch, so sound, closing, update and cancel happen for
					// both hats and the barrier.
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 1);
					p.closeInventory();
					p.updateInventory();
					e.setCancelled(true);
				}
			}
		} catch (Exception e1) {
		}
	}
}
