package commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import utils.Config;

/**
 * Clears the sender's own chat.
 */
public class PlayersChatClearCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Config.getPREFIX() + "§cDu bist kein Spieler!");
			return true;
		}
		Player p = (Player) sender;
		clearChat(p);
		p.sendMessage(Config.getPREFIX() + "§aDein Chat wurde geleert!");
		return true;
	}

	/**
	 * The chat window shows the last 100 lines, so 100 empty lines push everything out of it.
	 */
	public static void clearChat(Player p) {
		for (int i = 0; i < 100; i++) {
			p.sendMessage("");
		}
	}
}
