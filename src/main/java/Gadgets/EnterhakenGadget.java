package Gadgets;

import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;

import utils.ItemAPI;

/**
 * The grappling hook: when the rod's hook lands, the player is pulled toward it.
 */
public class EnterhakenGadget implements Listener {
	public Main main;

	public EnterhakenGadget(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	/**
	 * Events.onInteract cancels every right-click with a named item; HIGHEST runs after it and
	 * lets this rod cast.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onCast(PlayerInteractEvent e) {
		if (ItemAPI.isNamed(e.getItem(), "§b§lEnterhaken")) {
			e.setCancelled(false);
		}
	}

	@EventHandler
	public void onEnterhaken(PlayerFishEvent e) {
		Player p = e.getPlayer();
		if (e.getState() == PlayerFishEvent.State.IN_GROUND && ItemAPI.isNamed(p.getItemInHand(), "§b§lEnterhaken")) {
			Vector pull = e.getHook().getLocation().toVector().subtract(p.getLocation().toVector()).multiply(0.3);
			p.setVelocity(pull.setY(pull.getY() + 0.5));
		}
	}
}
