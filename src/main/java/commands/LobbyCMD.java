package commands;

import de.cymedex.lobby.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import utils.Config;

/**
 * Sends the player to the lobby spawn; the executor of spawn, lobby, l, quit and hub.
 */
public class LobbyCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Config.getPREFIX() + "§cDu bist kein Spieler!");
			return true;
		}
		Player p = (Player) sender;
		if (Main.getTeleportUtils().teleport(p, "Spawn")) {
			p.sendMessage(Config.getPREFIX() + "§aDu wurdest zum Spawn teleportiert!");
		} else {
			p.sendMessage(Config.getPREFIX() + "§cEs wurde noch kein Spawn gesetzt!");
		}
		return true;
	}
}
