/*
 * Handles a command that places a RegelnVillager at the player's location, plus listeners for
 * villagers whose custom name equals RegelnVillager.Villager_Name. Right-clicking such a villager
 * opens a new 45-slot inventory. Damage to it is cancelled, except that a player with
 * villager.kill holding a diamond sword sets its health to zero.
 */
package garraria;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;

import utils.Config;
import utils.ItemAPI;

public class VillagerHandler implements CommandExecutor, Listener{


	/**
	 * Rebuilt on every matching right-click, so it only holds the most recently opened inventory
	 * and is shared by all players.
	 */
	public Inventory regelninv;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("lobby.villager")) {
				if(args.length == 0) {
					new RegelnVillager(p.getLocation());
					p.sendMessage(Config.getPREFIX()+"§aDu hast den Regel-Villager erfolgreich gesetzt!");
				}else {
					p.sendMessage(Config.getPREFIX()+"§cBitte benutze §7/§asetvillager §c!");
				}
			}else {
				p.sendMessage(Config.getNO_PERMISSIONS());
			}
		}else {
			sender.sendMessage(Config.getPREFIX()+"§cDu bist kein Spieler!");
		}
		// Returning true in every branch keeps Bukkit from also printing the command's usage text.
		return true;
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		if(!(e.getRightClicked() instanceof Villager)) {
			return;
		}
		Villager regeln = (Villager) e.getRightClicked();
		if(regeln.getCustomName() != null && regeln.getCustomName().equals(RegelnVillager.Villager_Name)) {
			e.setCancelled(true);
			Player p = e.getPlayer();
			regelninv = Bukkit.createInventory(null, 45, "§c§lRegeln!");
			// Slot 22 is the centre of the 5-row, 9-column grid: row 2, column 4, counting from
			// zero.
			regelninv.setItem(22, new ItemAPI("§eTest-Regel", Material.BOOK).build());
			if(e.getRightClicked() != null) {
				p.openInventory(regelninv);
			}
		}
		// Cancels right-clicks on every villager, named or not, so no villager opens its trading
		// menu.
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onRegelnVillagerDamage(EntityDamageByEntityEvent e) {
		if((e.getEntity() instanceof Villager)) {
			Villager regeln = (Villager) e.getEntity();
			if(regeln.getCustomName() != null && regeln.getCustomName().equals(RegelnVillager.Villager_Name)) {
				// The hit is always cancelled, so removal happens only through setHealth below.
				e.setCancelled(true);
				if((e.getDamager() instanceof Player)) {
					Player p = (Player) e.getDamager();
					if(p.hasPermission("villager.kill")) {
						if(p.getItemInHand().getType() == Material.DIAMOND_SWORD) {
							regeln.setHealth(0.0);
							p.sendMessage(Config.getPREFIX()+"§aDu hast den Villager erflogreich entfernt!");
						}
					}
				}
			}
		}
	}
	
}
