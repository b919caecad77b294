/*
 * Looks up CloudNet servers by names of the form group-number and reports a status code and player
 * count. Each name is split into group and id, then getServer scans all servers for a match. The
 * constructor builds the LobbySwitcher inventory and then starts its repeating refresh.
 */
package utils;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.lib.server.info.ServerInfo;
import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;

public class CloudAddon {
    public CloudAddon(Main main) {
		LobbySwitchCloud.createInventory();
		LobbySwitchCloud.updateLobbys();
    }

	/**
	 * Returns 2 for online and in game, 1 for online only, and 3 for id 0, no matching server, or
	 * offline.
	 */
	public static Integer getStatus(String servername) {
		ServerInfo info = getServer(getGroup(servername), getID(servername));
		// The lookup above runs first; for a bad name getID is called twice and logs its error
		// twice.
		if (getID(servername) == 0) {
			return 3;
		}
		if (info == null) {
			return 3;
		}
		if (info.isOnline() && info.isIngame()) {
			return 2;
		}
		if (info.isOnline()) {
			return 1;
		} else {
			return 3;
		}
	}

	/**
	 * Gives 0 when no server matches.
	 */
	public static Integer getOnlineCount(String servername) {
		ServerInfo info = getServer(getGroup(servername), getID(servername));
		if (info == null) {
			return 0;
		} else
			return info.getOnlineCount();
	}

	public static ServerInfo getServer(String group, int id) {
		for (ServerInfo server : CloudAPI.getInstance().getServers()) {
			// The group is compared ignoring case, the id exactly.
			if (server.getServiceId().getId() == id && server.getServiceId().getGroup().equalsIgnoreCase(group)) {
				return server;
			}
		}
		return null;
	}

	/**
	 * Strips a dash and the number after it, e.g. "Lobby-12" gives "Lobby".
	 */
	public static String getGroup(String servername) {
		String s = servername;
		// Each pass removes every dash followed by digit i and further digits, anywhere in the
		// name; "A-1-B-2" becomes "A-B".
		for (int i = 0; i < 10; i++) {
			s = s.replaceAll("-" + i + "[0-9]*", "");
		}
		return s;
	}

	public static Integer getID(String servername) {
		// Only the part after the first dash is parsed; no dash or a non-number is caught, logged,
		// and gives 0.
		String[] st = servername.split("-");
		int id = 0;
		try {
			id = Integer.valueOf(st[1]);
		} catch (Exception e) {
			Bukkit.getConsoleSender().sendMessage("§cFehler in Klasse CloudAddon in Zeile 36 mit dem Servernamen: §a" + servername);
		}
		return id;
	}

}
