/*
 * Handles /gm for players with lobby.gamemode. A single argument from 0 to 3 picks a game mode
 * from a fixed table, and anything else gets the usage hint.
 */
package commands;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import utils.Config;

/**
 * /gm <0 - 3>: 0 survival, 1 creative, 2 adventure, 3 spectator, for players with lobby.gamemode.
 */
public class GamemodeCMD implements CommandExecutor {

	/**
	 * Each index equals the number typed, so the order of this array defines what each number
	 * means.
	 */
	private static final GameMode[] MODES = { GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR };

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Config.getPREFIX() + "§cDu bist kein Spieler!");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("lobby.gamemode")) {
			p.sendMessage(Config.getNO_PERMISSIONS());
		} else if (args.length == 1 && args[0].matches("[0-3]")) {
			p.setGameMode(MODES[Integer.parseInt(args[0])]);
			p.sendMessage(Config.getPREFIX() + "§aDein Spielmodus ist nun §e" + p.getGameMode() + "§a!");
		} else {
			p.sendMessage(Config.getPREFIX() + "§cBitte benutze §7/§agm <0 - 3> §c!");
		}
		return true;
	}
}
