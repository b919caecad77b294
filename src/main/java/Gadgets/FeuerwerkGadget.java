/*
 * Right-clicking with the item named "§b§lFeuerwerk" spawns a firework at the player's location
 * with one large aqua ball effect. It then hands the item to EnderperleGadget.reload for the same
 * 60-tick cooldown in slot 4.
 */
package Gadgets;

import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.meta.FireworkMeta;

import utils.ItemAPI;

/**
 * Launches a firework at the player; the gadget then reloads for 3 seconds.
 */
public class FeuerwerkGadget implements Listener {
	public Main main;

	public FeuerwerkGadget(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onFeuerwerk(PlayerInteractEvent e) {
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if (ItemAPI.isNamed(e.getItem(), "§b§lFeuerwerk")) {
			Player p = e.getPlayer();
			// The firework is spawned at the player's location rather than launched as a
			// projectile, so it rises from where they stand.
			Firework firework = p.getWorld().spawn(p.getLocation(), Firework.class);
			FireworkMeta meta = firework.getFireworkMeta();
			meta.addEffect(FireworkEffect.builder().withColor(Color.AQUA).with(FireworkEffect.Type.BALL_LARGE).build());
			meta.setPower(1);
			firework.setFireworkMeta(meta);
			// The name and material passed here are what the scheduled task puts back into slot 4
			// after the cooldown.
			EnderperleGadget.reload(main, p, "§b§lFeuerwerk", Material.FIREWORK);
		}
	}
}
