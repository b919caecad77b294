/*
 * Right-clicking with the item named "§b§lJumpBoost" replaces the player's velocity at once.
 * Unlike the other gadgets, it has no cooldown.
 */
package Gadgets;

import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import utils.ItemAPI;

/**
 * Throws the player up and forward along the way they look.
 */
public class JumpboostGadget implements Listener {
	public Main main;

	public JumpboostGadget(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onJumpBoost(PlayerInteractEvent e) {
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if (ItemAPI.isNamed(e.getItem(), "§b§lJumpBoost")) {
			Player p = e.getPlayer();
			// setY replaces the vertical part, so looking down still throws the player upward.
			// Facing straight along +Z, (0, 0, 1) times 1.5 becomes (0, 0, 1.5), and setting Y
			// gives (0, 1, 1.5).
			p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
		}
	}
}
