/*
 * Keeps one shared nine-slot LobbySwitcher inventory listing the servers of the CloudNet group
 * "Lobby". createInventory must run before updateInventory, which writes into the static field;
 * CloudAddon calls them in that order. updateLobbys refreshes the list every 20 ticks on the main
 * thread.
 */
package utils;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.lib.server.info.ServerInfo;
import de.cymedex.lobby.Main;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LobbySwitchCloud {

	public static Inventory inventory;

	public static void createInventory() {
		inventory = Bukkit.createInventory(null, 9, "§eLobbySwitcher");
	}

	public static void updateInventory() {
		// Built in a scratch inventory and copied, so the shared object players may have open
		// stays the same and shows the new contents.
		Inventory inv = Bukkit.createInventory(null, 9, "§eLobbySwitcher");
		Collection<ServerInfo> Lobby = CloudAPI.getInstance().getServers("Lobby");
		// Items fill slots in order; lobbies beyond the ninth are not shown.
		for (ServerInfo s : Lobby) {
			int players = s.getPlayers().size();
			int slots = s.getMaxPlayers();
			// Three players on a server with 50 slots gives grey "3/50".
			String countText = "§7" + players + "/" + slots;
			ItemStack is = new ItemStack(Material.CLAY_BALL);
			ItemMeta im = is.getItemMeta();
			// The name is "Lobby" followed directly by the server id.
			im.setDisplayName("Lobby" + s.getServiceId().getServerId());
			ArrayList<String> lore = new ArrayList<>();
			lore.add(countText);
			im.setLore(lore);
			is.setItemMeta(im);
			inv.addItem(is);
		}
		// All nine slots are replaced, so lobbies that went away disappear.
		inventory.setContents(inv.getContents());
	}

	public static void updateLobbys() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {

			@Override
			public void run() {
				updateInventory();
			}
		}, 0L, 20L);
	}
}
