/*
 * Toggles the visibility of other players for whoever right-clicks the hider item. The "An" item
 * hides everyone else and swaps slot 1 to the "Aus" item; the "Aus" item shows everyone and swaps
 * back. The item's name carries the state, so nothing else is stored.
 */
package listener;

import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import utils.Config;
import utils.ItemAPI;

/**
 * The player hider in slot 1: "An" hides the other players, "Aus" shows them again.
 */
public class PlayerHiderListener implements Listener {
	public Main main;

	public PlayerHiderListener(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onHider(PlayerInteractEvent e) {
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		Player p = e.getPlayer();
		if (ItemAPI.isNamed(e.getItem(), "§5§lSpieler: §aAn")) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				// The clicking player is skipped, so they never hide themselves.
				if (all != p) p.hidePlayer(all);
			}
			// Slot 1 is written no matter which slot was used. The loop above covers only the
			// players online at that moment.
			p.getInventory().setItem(1, new ItemAPI("§5§lSpieler: §cAus", Material.SULPHUR, (byte) 0, 1).build());
			p.sendMessage(Config.getPREFIX() + "§cAlle Spieler sind nun versteckt!");
		} else if (ItemAPI.isNamed(e.getItem(), "§5§lSpieler: §cAus")) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				p.showPlayer(all);
			}
			p.getInventory().setItem(1, new ItemAPI("§5§lSpieler: §aAn", Material.GLOWSTONE_DUST, (byte) 0, 1).build());
			p.sendMessage(Config.getPREFIX() + "§aAlle Spieler sind nun sichtbar!");
		}
	}
}
