package listener;

import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import utils.LobbyInventory;

/**
 * Gives a joining player the lobby items and sends them to the spawn, without a join message.
 */
public class JoinListener implements Listener {
	public Main main;

	public JoinListener(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage(null);
		new LobbyInventory(p).setInventory();
		// Stays where the server put them when no spawn is set.
		Main.getTeleportUtils().teleport(p, "Spawn");
	}
}
