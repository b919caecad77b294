/*
 * Keeps the prefix and no-permission message in static fields read from
 * plugins/LobbySystem/config.yml. setConfig writes fixed values and saves them; loadInfo reads
 * them back, turning each '&' into '§'. The getters return null until loadInfo has run.
 */
package utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	private static String PREFIX;
	private static String NO_PERMISSIONS;
	public static File file = new File("plugins/LobbySystem", "config.yml");
	/**
	 * The file is read once, when the class is first used.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void setConfig() {


		// Overwrites any values already in the file on every call.
		cfg.set("Prefix.HauptPrefix", "&6&lLobby &7| ");
		cfg.set("Prefix.NoPermissions", "&c&lError, &7| &r&cKeine Rechte!");



		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void loadInfo() {

		// getString gives null for a missing key, so both keys must exist first, for example after
		// setConfig.
		PREFIX = cfg.getString("Prefix.HauptPrefix").replace("&", "§");
		NO_PERMISSIONS = cfg.getString("Prefix.NoPermissions").replace("&", "§");
		cfg.options().copyDefaults(true);
	}

	public static Config saveConfig() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Null on every path; only the save matters.
		return null;
	}


	public static String getPREFIX() {
		return PREFIX;
	}

	public static String getNO_PERMISSIONS() {
		return NO_PERMISSIONS;
	}



}
