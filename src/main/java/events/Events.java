/*
 * Keeps the lobby world locked down and makes the lobby's hotbar items work. The constructor
 * registers the instance with the plugin manager, so creating it is all the setup needed.
 * Right-clicking with a melon opens a nine-slot inventory titled LobbySwitcher, filled with a clay
 * ball for each lobby server whose status is 1. Clicking one of those balls sends a BungeeCord
 * Connect message that names the server. Items are recognised only by their exact display names,
 * colour codes included. Four handlers share PlayerCommandPreprocessEvent, and their priorities
 * decide the order they run in.
 */
package events;

import de.cymedex.lobby.Main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import utils.CloudAddon;
import utils.Config;
import utils.LobbyInventory;

public class Events implements Listener {
	
	public Main main;

	public Events(Main main) {
		this.main = main;
		// Registration happens here, so each new Events instance registers every handler again,
		// and each event is then handled once per instance.
		Bukkit.getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler
	public void onInventoryClickEvent(InventoryClickEvent e) {
		// The inventory is recognised by its title, which must match the title onInteract gives
		// the switcher exactly.
		if(e.getInventory().getName().equals("§5§lLobbySwitcher")) {
			Player p = (Player) e.getWhoClicked();
			
				// Only clay balls, which getServer builds, count as server entries, so clicks on
				// empty or other slots send nothing.
				if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.CLAY_BALL) {
					ByteArrayOutputStream ba = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(ba);
					
					try {
						// The BungeeCord channel expects the subchannel "Connect" followed by the
						// target server name, both written as modified UTF-8 strings.
						out.writeUTF("Connect");
					} catch (IOException e1) {}
					
					try {
						// getServer sets the display name to the plain server name, for example
						// "Lobby-2", so it can be used directly as the proxy's target.
						out.writeUTF(e.getCurrentItem().getItemMeta().getDisplayName());
					} catch (IOException e1) {}
					
					p.sendPluginMessage(Main.getInstance(), "BungeeCord", ba.toByteArray());
				}
		}
			
			// This test is outside the title check, so a non-creative player's clicks are
			// cancelled in every inventory, their own included.
			if(e.getWhoClicked().getGameMode() != GameMode.CREATIVE) {
				e.setCancelled(true);
			}
			
			if(e.getWhoClicked() instanceof Player && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta())
			if("§c§lFly".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				Player p = (Player) e.getWhoClicked();
				// Turning flight off also clears the flying state, so a player in the air falls
				// instead of hovering. Turning it on resets the fly speed to 0.1.
				if(p.getAllowFlight()) {
					p.setAllowFlight(false);
					p.setFlying(false);
					p.sendMessage(Config.getPREFIX() + "§cDu kannst nun nicht mehr Fliegen!");
					p.closeInventory();
				}
				else {
					p.setAllowFlight(true);
					p.setFlySpeed(0.1F);
					p.sendMessage(Config.getPREFIX() + "§aDu kannst nun Fliegen!");
					p.closeInventory();
				}
			}
	}
	
		/**
		 * Only Lobby-1 to Lobby-4 are checked. If just Lobby-1 and Lobby-3 report status 1, the
		 * list is [Lobby-1, Lobby-3] and they fill slots 3 and 4, with no gap left for Lobby-2.
		 */
		private void openInventory(Player p, Inventory inv) {
			ArrayList<ItemStack> onlineServer = new ArrayList<ItemStack>();
			
			for(int i = 1; i < 5; i++) {
				if(CloudAddon.getStatus("Lobby-" + i) == 1) {
					onlineServer.add(getServer("Lobby-" + i));
				}
			}
	
			// Slot i holds entry i - 3, so at most four servers reach slots 3 to 6 of the
			// nine-slot inventory.
			for(int i = 3; i < onlineServer.size() + 3; i++) {
				inv.setItem(i, onlineServer.get(i - 3));
			}
			p.openInventory(inv);
		}
	
		private ItemStack getServer(String servername) {
			ItemStack i = new ItemStack(Material.CLAY_BALL);
			ItemMeta im = i.getItemMeta();
	
			im.setDisplayName(servername);
	
			i.setItemMeta(im);
	
			return i;
		}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		// Both air and block right-clicks open the switcher. A new inventory is built each time,
		// so the server list shows the current statuses.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getItem() != null && e.getItem().getType() == Material.MELON) {
				Inventory inv = Bukkit.createInventory(null, 9, "§5§lLobbySwitcher");
				openInventory(e.getPlayer(), inv);
			}
		}
		Player p = e.getPlayer();
		if(e.getPlayer() instanceof Player) {
			if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
				if(e.getItem() != null && e.getItem().hasItemMeta()) {
					if("§6§lSpeed".equals(e.getItem().getItemMeta().getDisplayName())) {
						// The toggle only checks whether some speed effect is present, so a speed
						// effect from another source is also removed. Amplifier 1 means level II,
						// and a duration of Integer.MAX_VALUE ticks makes it last until it is
						// removed.
						if(p.hasPotionEffect(PotionEffectType.SPEED)) {
							p.removePotionEffect(PotionEffectType.SPEED);
							p.sendMessage(Config.getPREFIX() + "§cSpeed deaktiviert!");
						} else {
							p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
							p.sendMessage(Config.getPREFIX() + "§aSpeed aktiviert!");
						}
					}
					// Any right-click with an item that has meta is cancelled, not just Speed, which stops
					// the normal use of the lobby items.
					e.setCancelled(true);
				}
		} else {
			p.sendMessage(Config.getPREFIX() + "§cDu bist kein Spieler!");
		}
				
	}
	
	@EventHandler
	public void onWeaponDamage(PlayerItemDamageEvent e) {
		ItemStack item = e.getItem();
	    
	     // Only the item named Enterhaken is protected, and its durability never drops. Other
	     // items wear down as normal.
	     if (item.hasItemMeta() && "§b§lEnterhaken".equals(item.getItemMeta().getDisplayName())) {
	       e.setDamage(0);
	       e.setCancelled(true);
	     }
	}
	
	@EventHandler
	public void onFood(FoodLevelChangeEvent e) {
		// Every change to the food level is cancelled, whether it is a gain or a loss, whatever
		// the cause.
		e.setCancelled(true);
		e.setFoodLevel(10);
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		ItemStack item = e.getItemDrop().getItemStack();
		
		// Names must match exactly, colour codes included. Items without meta or without a display
		// name can still be dropped.
		if(item.hasItemMeta() && item.getItemMeta().getDisplayName() != null) {
			if(item.getItemMeta().getDisplayName().equals("§5§lTeleporter")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§5§lSpieler: §aAn")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§5§lSpieler: §cAus")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§c§lKein Gadget ausgewählt...")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§5§lGadgets")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§5§lHüte")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§b§lEnderperle")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§b§lEnterhaken")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§b§lFeuerwerk")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§b§lJumpBoost")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§7§lGadget wird neu geladen...")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§5§lLobbySwitcher")) e.setCancelled(true);
			if(item.getItemMeta().getDisplayName().equals("§6§lSpeed")) e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// This covers every entity, not only players.
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onWeatherChange(WeatherChangeEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBlockBurn(BlockBurnEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onAchievement(PlayerAchievementAwardedEvent e) {
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	  public void onGamemodeChange(PlayerGameModeChangeEvent e) {
	    // Inventory and armour are wiped on every game-mode change. Only a switch to a mode other
	    // than creative refills the lobby items, so entering creative leaves the player
	    // empty-handed.
	    e.getPlayer().getInventory().clear();
	    e.getPlayer().getInventory().setArmorContents(null);
	    e.getPlayer().updateInventory();
	    if (!(e.getNewGameMode() == GameMode.CREATIVE)) {
	      new LobbyInventory(e.getPlayer()).setInventory();
	    }
	  }
	
	@EventHandler
	public void onCMDBlock(PlayerCommandPreprocessEvent e){
		Player p = e.getPlayer();
		// substring(1) drops the leading slash, so cmd[0] is the command label.
		// startsWith("bukkit") also catches namespaced forms such as "bukkit:help".
		String[] cmd = e.getMessage().substring(1).split(" ");
		
		if(cmd[0].startsWith("bukkit")) {
			if(!p.isOp()) {
				p.sendMessage(Config.getNO_PERMISSIONS());
				e.setCancelled(true);
			}
		}
		
		// Only the bare label is compared, ignoring case, so namespaced forms like "minecraft:me"
		// do not match.
		if(cmd[0].equalsIgnoreCase("me")) {
			if(!p.isOp()) {
				p.sendMessage(Config.getNO_PERMISSIONS());
				e.setCancelled(true);
			}
		}
		
		if(cmd[0].equalsIgnoreCase("worldedit")) {
			if(!p.isOp()) {
				p.sendMessage(Config.getNO_PERMISSIONS());
				e.setCancelled(true);
			}
		}
		
		if(cmd[0].equalsIgnoreCase("execute")) {
			if(!p.isOp()) {
				p.sendMessage(Config.getNO_PERMISSIONS());
				e.setCancelled(true);
			}
		}
		
	}
	
	/**
	 * At HIGHEST priority this runs after the NORMAL handlers in this class. For permitted
	 * players, setCancelled(false) can undo a cancellation those handlers made. Only the exact
	 * message matches, with no arguments.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	  public void onPL(PlayerCommandPreprocessEvent e) {
	    Player p = e.getPlayer();
	    String cmd = e.getMessage();	
	    
	    if((cmd.equalsIgnoreCase("/pl") | cmd.equalsIgnoreCase("/plugins") | cmd.equalsIgnoreCase("/bukkit:pl") | cmd.equalsIgnoreCase("/bukkit:plugins"))) {
	      if(p.hasPermission("server.pl") | p.hasPermission("*")) e.setCancelled(false);
	      else {
	        e.setCancelled(true);
	        // Players without permission get this fixed one-line reply in place of the real plugin
	        // list.
	        p.sendMessage("Plugins (1): §aSecret");
	      }
	    }
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	  public void onCommand(PlayerCommandPreprocessEvent e) {
	    Player p = e.getPlayer();
	    String cmd = e.getMessage();
	    
	    // Only the bare commands match, so "/party invite" is not caught here.
	    if(cmd.equalsIgnoreCase("/friends") | (cmd.equalsIgnoreCase("/party"))) {
	    	p.sendMessage(Main.prefix + "§cNoch in der Programmierung!");
	    	e.setCancelled(true);
	    }
	}
	
	@EventHandler
	  public void onQuit(PlayerQuitEvent e) {
	    // Setting the message to null suppresses the quit broadcast.
	    e.setQuitMessage(null);
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	  public void onfalseCommand(PlayerCommandPreprocessEvent event) {
	    // Commands already cancelled earlier are skipped, so the player does not also get the
	    // unknown-command message.
	    if (!event.isCancelled()) {
	      Player p = event.getPlayer();
	      String msg = event.getMessage().split(" ")[0];
	      // The first word is looked up with its slash, for example "/spawn". Any command that has
	      // no help topic is answered with the unknown-command text and cancelled.
	      HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);
	      if (topic == null) {
	        p.sendMessage(Config.getPREFIX() + Main.unbekannterbefehl);
	        event.setCancelled(true);
	      }
	    }
	  }
	
	
}
