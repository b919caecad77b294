/*
 * Lets a player with lobby.chatclear blank the chat of every online player, the sender included,
 * and then announces by broadcast who did it.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import utils.Config;

/**
 * Clears every online player's chat, for players with lobby.chatclear.
 */
public class AllChatClearCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Config.getPREFIX() + "§cDu bist kein Spieler!");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("lobby.chatclear")) {
			p.sendMessage(Config.getNO_PERMISSIONS());
			return true;
		}
		// Reuses PlayersChatClearCMD.clearChat, so each player gets 100 empty lines. The broadcast
		// comes after the loop, so it stays visible.
		for (Player all : Bukkit.getOnlinePlayers()) {
			PlayersChatClearCMD.clearChat(all);
		}
		Bukkit.broadcastMessage(Config.getPREFIX() + "§aDer Chat wurde von §e" + p.getName() + " §ageleert!");
		return true;
	}
}
