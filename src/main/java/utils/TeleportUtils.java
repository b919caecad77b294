package utils;

import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Keeps named locations, such as "Spawn" and "Warps.<name>", in config.yml, so they survive a
 * reload.
 */
public class TeleportUtils {

	public Main main;

	public TeleportUtils(Main main) {
		this.main = main;
	}

	public void setLocation(String name, Location loc) {
		Config.cfg.set(name + ".World", loc.getWorld().getName());
		Config.cfg.set(name + ".X", loc.getX());
		Config.cfg.set(name + ".Y", loc.getY());
		Config.cfg.set(name + ".Z", loc.getZ());
		Config.cfg.set(name + ".Yaw", (double) loc.getYaw());
		Config.cfg.set(name + ".Pitch", (double) loc.getPitch());
		Config.saveConfig();
	}

	/**
	 * Returns null when no location of that name is set.
	 */
	public Location getLocation(String name) {
		if (Config.cfg.getString(name + ".World") == null) {
			return null;
		}
		return new Location(Bukkit.getWorld(Config.cfg.getString(name + ".World")), Config.cfg.getDouble(name + ".X"),
				Config.cfg.getDouble(name + ".Y"), Config.cfg.getDouble(name + ".Z"),
				(float) Config.cfg.getDouble(name + ".Yaw"), (float) Config.cfg.getDouble(name + ".Pitch"));
	}

	/**
	 * Returns false, and leaves the player where they are, when no location of that name is set.
	 */
	public boolean teleport(Player p, String name) {
		Location loc = getLocation(name);
		if (loc == null) {
			return false;
		}
		p.teleport(loc);
		return true;
	}
}
