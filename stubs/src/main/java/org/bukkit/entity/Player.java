// Stand-in for Bukkit 1.8.8's Player: what the console shows of a player, and the BungeeCord proxy's end of the
// plug-in messages that the player carries.
package org.bukkit.entity;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.*;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final boolean op;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final Set<String> hidden = new LinkedHashSet<>();
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight, flying;
    private float flySpeed = 0.1f;
    /** Stand-in only: the selected hotbar slot and the open inventory, as the console sets and reads them. */
    public int heldSlot;
    public Inventory openInventory;

    public Player(String name, boolean op, Set<String> permissions) {
        this.name = name;
        this.op = op;
        this.permissions = permissions;
    }

    public String getName() { return name; }
    public boolean isOp() { return op; }
    public boolean hasPermission(String permission) { return op || permissions.contains(permission); }
    public PlayerInventory getInventory() { return inventory; }
    public ItemStack getItemInHand() { return inventory.getItem(heldSlot); }
    public GameMode getGameMode() { return gameMode; }
    public boolean getAllowFlight() { return allowFlight; }
    public void setAllowFlight(boolean allow) { allowFlight = allow; }
    public void setFlying(boolean value) { flying = value; }
    public void setFlySpeed(float value) { flySpeed = value; }
    public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }
    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
    public void hidePlayer(Player player) { hidden.add(player.getName()); }
    public void showPlayer(Player player) { hidden.remove(player.getName()); }
    public void closeInventory() { openInventory = null; }
    public void updateInventory() { }
    /**
     * Both updateInventory and playSound do nothing here, while Bukkit resends the inventory or
     * plays the sound to the player.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) { }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Always replaces and returns true; Bukkit's returns false and keeps the old effect when one
     * of that type is already active.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println("[" + name + " opens " + inventory.getName() + "]" + inventory);
    }

    /** Fires PlayerGameModeChangeEvent when the mode changes; a cancelled event keeps the old mode. */
    public void setGameMode(GameMode mode) {
        if (mode == gameMode) return;
        PlayerGameModeChangeEvent event = new PlayerGameModeChangeEvent(this, mode);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) gameMode = mode;
    }

    /**
     * Velocity is just the look direction, with none of the speed or spread that Bukkit's launch
     * gives.
     */
    public <T extends Entity> T launchProjectile(Class<T> projectile) {
        T launched = getWorld().spawn(getLocation(), projectile);
        launched.setVelocity(getLocation().getDirection());
        return launched;
    }

    /** The proxy reads the subchannel and its argument from a message on a registered channel. */
    public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
        if (!Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("Plugin not registered to send on " + channel);
        }
        // Prints the message as writeUTF strings instead of sending it; other bytes throw here.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
        StringBuilder read = new StringBuilder("[" + name + " -> " + channel + "]");
        try {
            while (in.available() > 0) read.append(' ').append(in.readUTF());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println(read);
    }

    /** Stand-in only: the state that the console's info line prints. */
    public String info() {
        return "at " + getLocation() + ", " + gameMode + ", allowFlight " + allowFlight + ", flying " + flying + ", flySpeed " + flySpeed
                + ", velocity " + getVelocity() + ", effects " + effects.values() + ", helmet " + inventory.getHelmet() + ", slots" + inventory
                + ", open " + (openInventory == null ? null : openInventory.getName()) + ", hidden " + hidden;
    }
}
