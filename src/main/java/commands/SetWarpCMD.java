/*
 * Saves the sender's location as a warp under "Warps.<name>" in the config, which TeleportListener
 * lists in the compass menu. The permission is checked before the arguments.
 */
package commands;

import de.cymedex.lobby.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import utils.Config;

/**
 * Saves the player's location as a warp of the teleporter; the constructor makes it the
 * executor of setwarp.
 */
public class SetWarpCMD implements CommandExecutor {

	public Main main;

	public SetWarpCMD(Main main) {
		this.main = main;
		main.getCommand("setwarp").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Config.getPREFIX() + "§cDu bist kein Spieler!");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("lobby.setwarp")) {
			p.sendMessage(Config.getNO_PERMISSIONS());
		} else if (args.length == 1) {
			// For example, /setwarp shop writes Warps.shop.World, .X, .Y, .Z, .Yaw and .Pitch.
			Main.getTeleportUtils().setLocation("Warps." + args[0], p.getLocation());
			p.sendMessage(Config.getPREFIX() + "§aDu hast den Warp §e" + args[0] + " §aerfolgreich gesetzt!");
		} else {
			p.sendMessage(Config.getPREFIX() + "§cBitte benutze §7/§asetwarp <Name> §c!");
		}
		return true;
	}
}
