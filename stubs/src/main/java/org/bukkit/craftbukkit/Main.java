// Stand-in for the Spigot 1.8.8 server's start: it loads the plug-in from plugin.yml, then turns each line of standard
// input into an action of a player, the console, the world or the CloudNet network (the lines are in the README).
package org.bukkit.craftbukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.lib.server.info.ServerInfo;
import de.dytanic.cloudnet.lib.service.ServiceId;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;

public class Main {
    /**
     * The server's real entry point parses options and starts the game server, whereas this one
     * sets UTF-8 output and reads a script from standard input.
     */
    public static void main(String[] args) throws IOException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        run(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    }

    /** Starts the server, performs each line until "stop" or the end of input, then disables the plug-in. */
    public static void run(Reader input) throws IOException {
        CloudAPI.getInstance().servers.clear();
        Bukkit.start();
        BufferedReader in = new BufferedReader(input);
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            try {
                if (!line.trim().isEmpty()) perform(line.trim().split(" +"));
            } catch (RuntimeException e) {
                System.out.println("[console] " + line + ": " + e);
            }
        }
        Bukkit.shutdown();
    }

    /**
     * Each event here is raised straight from a script line, whereas the real server raises it
     * from the client's packets and the game's ticks.
     */
    private static void perform(String[] w) {
        World world = Bukkit.getWorld("world");
        List<String> words = Arrays.asList(w);
        switch (w[0]) {
        case "join":
            boolean op = w.length > 2 && w[2].equals("op");
            Player joined = new CraftPlayer(w[1], op, new HashSet<>(words.subList(op ? 3 : 2, w.length)));
            joined.teleport(world.getSpawnLocation());
            Bukkit.getOnlinePlayers().add(joined);
            String joinMessage = call(new PlayerJoinEvent(joined, "§e" + w[1] + " joined the game.")).getJoinMessage();
            if (joinMessage != null) Bukkit.broadcastMessage(joinMessage);
            return;
        case "console":
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), String.join(" ", words.subList(1, w.length)));
            return;
        case "weather":
            report(w[0], new WeatherChangeEvent());
            return;
        case "burn":
            report(w[0], new BlockBurnEvent());
            return;
        case "cloud":
            int dash = w[1].lastIndexOf('-');
            ServiceId id = new ServiceId(w[1].substring(0, dash), Integer.parseInt(w[1].substring(dash + 1)), w[1]);
            CloudAPI.getInstance().servers.put(w[1], new ServerInfo(id, !w[2].equals("offline"), w[2].equals("ingame"), Integer.parseInt(w[3]), words.subList(4, w.length)));
            return;
        case "tick":
            for (int n = w.length > 1 ? Integer.parseInt(w[1]) : 1; n > 0; n--) Bukkit.getScheduler().tick();
            return;
        case "entities":
            for (Entity entity : world.entities) System.out.println("[entities] " + entity);
            return;
        }
        Player p = Bukkit.getPlayer(w[0]);
        if (p == null) throw new IllegalArgumentException("no player " + w[0] + " online");
        String label = w[0] + " " + w[1];
        if (w[1].startsWith("/")) {
            String message = String.join(" ", words.subList(1, w.length));
            if (!call(new PlayerCommandPreprocessEvent(p, message)).isCancelled()) Bukkit.dispatchCommand(p, message.substring(1));
            return;
        }
        switch (w[1]) {
        case "hold":
            p.heldSlot = Integer.parseInt(w[2]);
            break;
        case "give":
            p.getInventory().setItem(p.heldSlot, new ItemStack(Material.valueOf(w[2])));
            break;
        case "move":
            p.teleport(location(world, w));
            break;
        case "right":
            call(new PlayerInteractEvent(p, w.length > 2 ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR, p.getItemInHand()));
            break;
        case "click":
            report(label, new InventoryClickEvent(p, p.openInventory != null ? p.openInventory : p.getInventory(), Integer.parseInt(w[2])));
            break;
        case "drop":
            if (p.getItemInHand() == null) break;
            Item drop = world.spawn(p.getLocation(), Item.class);
            drop.setItemStack(p.getItemInHand());
            if (report(label, new PlayerDropItemEvent(p, drop))) world.entities.remove(drop);
            else p.getInventory().setItem(p.heldSlot, null);
            break;
        case "entity":
            call(new PlayerInteractEntityEvent(p, entity(world, w[2])));
            break;
        case "hit":
            report(label, new EntityDamageByEntityEvent(p, entity(world, w[2])));
            break;
        case "fish":
            Fish hook = world.spawn(location(world, w), Fish.class);
            call(new PlayerFishEvent(p, hook, PlayerFishEvent.State.IN_GROUND));
            world.entities.remove(hook);
            break;
        case "damage":
            report(label, new EntityDamageEvent(p));
            break;
        case "hunger":
            report(label, new FoodLevelChangeEvent(19));
            break;
        case "place":
            report(label, new BlockPlaceEvent(p));
            break;
        case "break":
            report(label, new BlockBreakEvent(p));
            break;
        case "achievement":
            report(label, new PlayerAchievementAwardedEvent(p));
            break;
        case "itemdamage":
            report(label, new PlayerItemDamageEvent(p, p.getItemInHand(), 1));
            break;
        case "info":
            System.out.println("[" + p.getName() + " info] " + p.info());
            break;
        case "quit":
            Bukkit.getOnlinePlayers().remove(p);
            String quitMessage = call(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game.")).getQuitMessage();
            if (quitMessage != null) Bukkit.broadcastMessage(quitMessage);
            break;
        default:
            throw new IllegalArgumentException("unknown action " + w[1]);
        }
    }

    private static <E extends Event> E call(E event) {
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    /** Calls the event and prints whether it was cancelled. */
    private static boolean report(String label, Event event) {
        boolean cancelled = call(event).isCancelled();
        System.out.println("[" + label + "] " + (cancelled ? "cancelled" : "allowed"));
        return cancelled;
    }

    /** X Y Z [YAW PITCH] from the line's third word on. */
    private static Location location(World world, String[] w) {
        float[] yawPitch = {0, 0};
        for (int i = 5; i < w.length; i++) yawPitch[i - 5] = Float.parseFloat(w[i]);
        return new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), yawPitch[0], yawPitch[1]);
    }

    private static Entity entity(World world, String number) {
        for (Entity entity : world.entities) {
            if (entity.id == Integer.parseInt(number)) return entity;
        }
        throw new IllegalArgumentException("no entity " + number);
    }
}
