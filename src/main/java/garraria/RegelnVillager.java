package garraria;

import org.bukkit.Location;
import org.bukkit.entity.Villager;

/**
 * Spawns the rules villager; VillagerHandler knows it by its custom name.
 */
public class RegelnVillager {

	public static String Villager_Name = "§c§lRegeln";

	public RegelnVillager(Location loc) {
		Villager villager = loc.getWorld().spawn(loc, Villager.class);
		villager.setCustomName(Villager_Name);
		villager.setCustomNameVisible(true);
	}
}
