/*
 * Lets a player with lobby.setspawn store their current location under the name "Spawn" through
 * TeleportUtils, which writes it to the config and saves it.
 */
package commands;

import de.cymedex.lobby.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import utils.Config;

/**
 * Makes the player's location the lobby spawn, for players with lobby.setspawn.
 */
public class SetSpawnCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Config.getPREFIX() + "§cDu bist kein Spieler!");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("lobby.setspawn")) {
			p.sendMessage(Config.getNO_PERMISSIONS());
			return true;
		}
		// This overwrites any earlier spawn. LobbyCMD and JoinListener read the same "Spawn" key,
		// so both use the new point at once.
		Main.getTeleportUtils().setLocation("Spawn", p.getLocation());
		p.sendMessage(Config.getPREFIX() + "§aDu hast den Spawn erfolgreich gesetzt!");
		return true;
	}
}
