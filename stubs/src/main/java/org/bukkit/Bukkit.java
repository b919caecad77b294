// Stand-in for Bukkit 1.8.8's Bukkit and its server: one world, the players, and the plug-in that plugin.yml names.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    /** The server's own commands, answered when no plug-in command has the name. */
    public static final List<String> SERVER_COMMANDS = Arrays.asList("plugins", "pl", "reload", "rl");

    private static Server server;
    private static PluginManager pluginManager;
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static final ConsoleCommandSender console = new ConsoleCommandSender();
    private static final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private static final List<Player> players = new ArrayList<>();
    private static World world;
    private static Map<String, Object> description;
    private static JavaPlugin plugin;

    /** Stand-in only: starts a new server with the commands of plugin.yml and enables the plug-in. */
    @SuppressWarnings("unchecked")
    public static void start() throws IOException {
        world = new World("world");
        players.clear();
        commands.clear();
        scheduler.cancelAllTasks();
        try (InputStream in = Bukkit.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (Map.Entry<String, Map<String, Object>> command : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
            Map<String, Object> properties = command.getValue();
            commands.put(command.getKey(), new PluginCommand(command.getKey(), properties == null ? null : (String) properties.get("usage")));
        }
        enable();
    }

    private static void enable() {
        server = new Server();
        String yml = Bukkit.class.getClassLoader().getResource("plugin.yml").toString();
        try {
            ClassLoader loader = new URLClassLoader(new URL[] {new URL(yml.substring(0, yml.length() - "plugin.yml".length()))}, Bukkit.class.getClassLoader()) {
                // The plug-in's own classes come from its folder first, so each enable starts with fresh statics.
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    synchronized (getClassLoadingLock(name)) {
                        Class<?> loaded = findLoadedClass(name);
                        try {
                            return loaded != null ? loaded : findClass(name);
                        } catch (ClassNotFoundException e) {
                            return super.loadClass(name, resolve);
                        }
                    }
                }
            };
            plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load " + description.get("name"), e);
        }
        pluginManager = new PluginManager(plugin, (String) description.get("name"));
        for (PluginCommand command : commands.values()) command.setExecutor(plugin);
        plugin.onEnable();
    }

    public static void shutdown() {
        plugin.onDisable();
    }

    /** Disables the plug-in, drops its listeners, tasks, channels and executors, and enables a new instance. */
    public static void reload() {
        plugin.onDisable();
        scheduler.cancelAllTasks();
        enable();
    }

    public static Server getServer() { return server; }
    public static PluginManager getPluginManager() { return pluginManager; }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static ConsoleCommandSender getConsoleSender() { return console; }
    public static PluginCommand getPluginCommand(String name) { return commands.get(name); }

    /** The live list of online players, which the console's join and quit lines change. */
    public static List<Player> getOnlinePlayers() { return players; }

    /**
     * Only an exact name is matched, ignoring case, whereas Bukkit falls back to the closest
     * online name that starts with the given text.
     */
    public static Player getPlayer(String name) {
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) return player;
        }
        return null;
    }

    public static World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    /**
     * The owner is ignored here, whereas Bukkit keeps it as the inventory's holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }

    /**
     * Every online player is counted as a recipient here, whereas Bukkit counts only the players
     * that hold the broadcast permission.
     */
    public static int broadcastMessage(String message) {
        for (Player player : players) player.sendMessage(message);
        console.sendMessage(message);
        return players.size();
    }

    /** Runs a command line without its slash: a plug-in command, else one of the server's own, else it is unknown. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" +");
        String label = words[0].toLowerCase();
        PluginCommand command = commands.get(label);
        if (command != null) return command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        if (label.equals("plugins") || label.equals("pl")) {
            sender.sendMessage("Plugins (1): §a" + description.get("name"));
        } else if (label.equals("reload") || label.equals("rl")) {
            if (!(sender instanceof Player) || ((Player) sender).isOp()) {
                reload();
                sender.sendMessage("§aReload complete.");
            } else {
                sender.sendMessage("§cI'm sorry, but you do not have permission to perform this command.");
            }
        } else {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return true;
    }
}
