/*
 * Answers a player with their connection latency in milliseconds. Console senders are refused.
 */
package commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

import utils.Config;

/**
 * Tells the player their ping, as the server last measured it.
 */
public class PingCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Config.getPREFIX() + "§cDu bist kein Spieler!");
			return true;
		}
		Player p = (Player) sender;
		// The cast to CraftPlayer reaches the underlying server player, and the figure comes from
		// its ping field.
		p.sendMessage(Config.getPREFIX() + "§7Dein Ping beträgt §e" + ((CraftPlayer) p).getHandle().ping + "ms§7!");
		return true;
	}
}
