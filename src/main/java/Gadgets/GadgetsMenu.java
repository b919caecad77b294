/*
 * Provides one shared nine-slot gadget menu, which opens when a player right-clicks while holding
 * a chest. Choosing a gadget in it puts that gadget's item into slot 4 of the player's own
 * inventory. The constructor registers the listener and fills the menu once, and both handlers
 * then work with that single inventory. Clicks are recognised by the menu's title, so any
 * inventory with the same title is treated as this menu.
 */
package Gadgets;

import de.cymedex.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

import utils.Config;
import utils.ItemAPI;

public class GadgetsMenu implements Listener {

    public Main main;
    /**
     * A single instance that every player opens; it is filled only in the constructor.
     */
    public Inventory inventory;

    public GadgetsMenu(Main main) {
        this.main = main;
        Bukkit.getPluginManager().registerEvents(this, main);

        // This title must equal the string checked in onClick, or clicks in the menu are no longer
        // handled.
        this.inventory = Bukkit.createInventory(null, 9, "§5§lGadgets");

        // Items sit in the even slots 0 to 8 and the odd slots stay empty; onClick returns early
        // for those empty slots.
        inventory.setItem(0, new ItemAPI("§b§lFeuerwerk", Material.FIREWORK).build());
        inventory.setItem(2, new ItemAPI("§b§lJumpBoost", Material.FEATHER).build());
        inventory.setItem(4, new ItemAPI("§b§lEnderperle", Material.ENDER_PEARL).build());
        inventory.setItem(6, new ItemAPI("§b§lEnterhaken", Material.FISHING_ROD).build());
        inventory.setItem(8, new ItemAPI("§c§lGadget Entfernen", Material.BARRIER).build());

    }

    @EventHandler
    public void onGadgets(PlayerInteractEvent e){
        if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
            // Right-clicking with an empty hand gives a null item, so this guard keeps getType
            // from being called on null.
            if(e.getItem() == null) return;

            if (e.getItem().getType() == Material.CHEST) {

                e.getPlayer().openInventory(this.inventory);
                e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.LAVA_POP, 3, 1);
                // Cancelling stops the chest's normal use, such as placing it on the clicked
                // block.
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onClick(InventoryClickEvent e){
        // getClickedInventory is null for clicks outside any window, so it is checked before its
        // name is read.
        if (e.getClickedInventory() != null && e.getClickedInventory().getName().equalsIgnoreCase("§5§lGadgets")) {
            Player p = (Player) e.getWhoClicked();
            // The menu is shared, so no click may move its items.
            e.setCancelled(true);

            // A click on an empty slot ends here and leaves the menu open, with the click already
            // cancelled.
            if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) return;
            Material material = e.getCurrentItem().getType();
            // Every choice, the barrier included, overwrites the same hotbar slot 4, so a new pick
            // replaces the previous gadget item.
            if(material == Material.ENDER_PEARL) {
                p.getInventory().setItem(4, new ItemAPI("§b§lEnderperle", Material.ENDER_PEARL).build());
                p.sendMessage(Config.getPREFIX() + "§cDu hast das Gadget §b§lEnderperle §causgerüstet!");
            } else if (material == Material.FIREWORK) {
                p.sendMessage(Config.getPREFIX() + "§cDu hast das Gadget §b§lFeuerwerk §causgerüstet!");
                p.getInventory().setItem(4, new ItemAPI("§b§lFeuerwerk", Material.FIREWORK).build());
            } else if (material == Material.BARRIER) {
                p.sendMessage(Config.getPREFIX() + "§cDu hast die Gadgets entfernt!");
                p.getInventory().setItem(4, new ItemAPI("§c§lGadget Entfernen", Material.BARRIER).build());
            } else if (material == Material.FEATHER) {
                p.sendMessage(Config.getPREFIX() + "§cDu hast das Gadget §b§lJumpBoost §causgerüstet!");
                p.getInventory().setItem(4, new ItemAPI("§b§lJumpBoost", Material.FEATHER).build());
            } else if (material == Material.FISHING_ROD) {
                p.sendMessage(Config.getPREFIX() + "§cDu hast das Gadget §b§lEnterhaken §causgerüstet!");
                p.getInventory().setItem(4, new ItemAPI("§b§lEnterhaken", Material.FISHING_ROD).build());
            } else {
                p.sendMessage(Config.getPREFIX() + "§cDieses Gadget funktioniert nicht, oder ist in der Programmierung.");
            }

            p.closeInventory();
            // Resends the player's inventory so the client shows the new slot-4 item and no trace
            // of the cancelled click.
            p.updateInventory();
            p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 1);
        }
    }
}
