/*
 * Toggles whether a player holding the lobby.fly permission may fly, and prints a line to standard
 * output when the console runs it.
 */
package commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

import utils.Config;

public class FlyCMD implements Listener, CommandExecutor {

	@Override
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("§cDu bist kein Spieler!");
			return true;
		}

		Player p = (Player) sender;
		if (!p.hasPermission("lobby.fly")) {
			p.sendMessage(Config.getNO_PERMISSIONS());
			return true;
		}
		// Turning flight off also clears setFlying, so a player who is airborne falls instead of
		// staying up.
		if (p.getAllowFlight()) {
			p.setAllowFlight(false);
			p.setFlying(false);
			p.sendMessage(Config.getPREFIX() + "§cDu kannst nun nicht mehr Fliegen!");
		} else {
			p.setAllowFlight(true);
			// Enabling flight also sets the speed to 0.1, replacing any earlier custom value.
			p.setFlySpeed(0.1f);
			p.sendMessage(Config.getPREFIX() + "§aDu kannst nun Fliegen!");
		}
		return true;
	}
}
