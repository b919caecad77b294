/*
 * Intercepts reload commands typed by players before the server handles them. onReload announces
 * the reload, cancels the command and runs Bukkit.reload five seconds later; onForceReload reloads
 * at once. Both accept the permission node, the wildcard node or operator status, and send the
 * configured no-permission text otherwise. The whole message is compared, so a command with
 * arguments such as "/rl now" does not match.
 */
package listener;

import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

import utils.Config;

public class Reload implements Listener {
	public Main main;

	public Reload(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onReload(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// The message holds the leading slash and the full typed text.
		String cmd = e.getMessage();
		if (cmd.equalsIgnoreCase("/rl") || cmd.equalsIgnoreCase("/reload")) {
			// Any one of the three checks grants access. Without it, the player gets the
			// no-permission reply and the command is not cancelled here.
			if (p.hasPermission("server.reload") | p.hasPermission("*") | p.isOp()) {
				e.setCancelled(true);
				Bukkit.broadcastMessage("§7==============§c§lACHTUNG§7================");
				Bukkit.broadcastMessage("§7Der Server wird in §b5 Sekunden §7gereloadet!");
				Bukkit.broadcastMessage("§cDies kann Laggs verursachen, wir bitten um Gedult!");
				Bukkit.broadcastMessage("§7==============§c§lACHTUNG§7================");
				// 100 ticks at 20 ticks per second gives the five seconds announced above.
				Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
					public void run() {
						Bukkit.broadcastMessage(Config.getPREFIX() + "§7Der Server wird gereloadet...");
						Bukkit.reload();
						Bukkit.broadcastMessage(Config.getPREFIX() + "§7Der Server wurde gereloadet");
					}
				}, 100L);
			}
			if (!(p.hasPermission("server.reload") | p.hasPermission("*") | p.isOp())) {
				p.sendMessage(Config.getNO_PERMISSIONS());
			}

		}
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onForceReload(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String cmd = e.getMessage();
		// Three aliases are accepted; mixing || and | gives the same result here since all
		// operands are plain booleans.
		if (cmd.equalsIgnoreCase("/frl") || cmd.equalsIgnoreCase("/forcereload") | cmd.equalsIgnoreCase("/freload")) {
			// Cancelled before the permission check, so the command never reaches the server, even
			// for players who lack rights.
			e.setCancelled(true);
			if (p.hasPermission("server.forcereload") | p.hasPermission("*") | p.isOp()) {
				e.setCancelled(true);
				Bukkit.reload();
				Bukkit.broadcastMessage(Config.getPREFIX() + "§7Der Server wurde geforce - reloadet");
				// Returning skips the no-permission reply below.
				return;
			}
			// Operators have already returned above, so only the two nodes are tested here.
			if (!(p.hasPermission("server.forcereload") | p.hasPermission("*"))) {
				p.sendMessage(Config.getNO_PERMISSIONS());
			}
		}
	}
}
