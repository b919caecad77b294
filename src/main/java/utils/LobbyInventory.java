/*
 * Fills a player's inventory with the lobby hotbar items. The inventory and armor are cleared
 * first, so nothing earlier remains. Players with lobby.speed get two extra items: a nether star
 * in slot 5 and a feather in slot 31. The constructor only stores the player, and setInventory can
 * be called again to reset the layout.
 */
package utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class LobbyInventory {
	
	/**
	 * The player whose inventory is replaced.
	 */
	Player p;
	
	public LobbyInventory(Player p) {
		this.p = p;
	}
	public void setInventory(){
			// The permission only decides whether the speed and fly items are added; the other
			// slots are identical.
			if(p.hasPermission("lobby.speed")) {
				p.getInventory().clear();
		        p.getInventory().setArmorContents(null);
		        p.getInventory().setItem(0, new ItemAPI("§5§lTeleporter", Material.COMPASS, (byte) 0, 1).build());
		        p.getInventory().setItem(1, new ItemAPI("§5§lSpieler: §aAn", Material.GLOWSTONE_DUST, (byte) 0, 1).build());
		        p.getInventory().setItem(3, new ItemAPI("§5§lGadgets", Material.CHEST, (byte) 0, 1).build());
		        p.getInventory().setItem(4, new ItemAPI("§c§lKein Gadget ausgewählt...", Material.BARRIER, (byte) 0, 1).build());
		        // Slot 7 holds the armor stand that opens the hat menu in ProfileListener.
		        p.getInventory().setItem(7, new ItemAPI("§5§lHüte", Material.ARMOR_STAND, (byte) 0, 1).build());
		        p.getInventory().setItem(8, new ItemAPI("§5§lLobbySwitcher", Material.MELON, (byte) 0, 1).build());
		        p.getInventory().setItem(5, new ItemAPI("§6§lSpeed", Material.NETHER_STAR, (byte) 0, 1).build());
		        // Slot 31 lies in the main storage area, outside the hotbar slots 0–8.
		        p.getInventory().setItem(31, new ItemAPI("§c§lFly", Material.FEATHER, (byte) 0, 1).build());
		        // Sends the new contents to the client.
		        p.updateInventory();
			} else {
	        // Same layout without slots 5 and 31.
	        p.getInventory().clear();
	        p.getInventory().setArmorContents(null);
	        p.getInventory().setItem(0, new ItemAPI("§5§lTeleporter", Material.COMPASS, (byte) 0, 1).build());
	        p.getInventory().setItem(1, new ItemAPI("§5§lSpieler: §aAn", Material.GLOWSTONE_DUST, (byte) 0, 1).build());
	        p.getInventory().setItem(3, new ItemAPI("§5§lGadgets", Material.CHEST, (byte) 0, 1).build());
	        p.getInventory().setItem(4, new ItemAPI("§c§lKein Gadget ausgewählt...", Material.BARRIER, (byte) 0, 1).build());
	        p.getInventory().setItem(7, new ItemAPI("§5§lHüte", Material.ARMOR_STAND, (byte) 0, 1).build());
	        p.getInventory().setItem(8, new ItemAPI("§5§lLobbySwitcher", Material.MELON, (byte) 0, 1).build());
	        p.updateInventory();
			}
	}

}
