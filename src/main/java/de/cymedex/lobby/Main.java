/*
 * Plugin entry point. On enable it starts a repeating task that writes the current time into every
 * online player's action bar. It then registers the villager command and listener and the outgoing
 * BungeeCord channel, creates the config if it is missing and loads it, and builds the listeners,
 * gadgets and command executors. Static fields give other classes the instance, the teleport
 * helper and the profile listener. Commands that have no executor of their own fall through to
 * onCommand, which prints fixed info and help texts, and onDisable only logs a shutdown banner.
 */
package de.cymedex.lobby;

import ActionBar.ActionBar;

import Gadgets.EnderperleGadget;
import Gadgets.EnterhakenGadget;
import Gadgets.FeuerwerkGadget;
import Gadgets.GadgetsMenu;
import Gadgets.JumpboostGadget;

import commands.AllChatClearCMD;
import commands.FlyCMD;
import commands.GamemodeCMD;
import commands.LobbyCMD;
import commands.PingCMD;
import commands.PlayersChatClearCMD;
import commands.SetSpawnCMD;
import commands.SetWarpCMD;

import events.Events;

import java.text.SimpleDateFormat;
import java.util.Date;

import listener.ProfileListener;
import listener.JoinListener;
import listener.PlayerHiderListener;
import listener.Reload;
import listener.TeleportListener;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import utils.CloudAddon;
import utils.Config;
import utils.TeleportUtils;

import garraria.VillagerHandler;

public class Main extends JavaPlugin implements Listener {
    /**
     * Set first in onEnable, so getInstance already works for the objects created later in the
     * same method.
     */
    private static Main instance;

    public void onEnable() {
        instance = this;

        actionBar = new ActionBar();
        // This runs on the main thread every 5 ticks, about four times a second at 20 ticks per
        // second. actionBar must already be set because the first run has no delay.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                for (Player p: Bukkit.getOnlinePlayers()) {
                    // The time is formatted again for each player and kept in the shared field;
                    // with the pattern HH:mm:ss, 2:05:09 in the afternoon shows as 14:05:09.
                    time = simpleDateFormat.format(new Date());
                    actionBar.sendActionBar(p, "§bAktuelle Uhrzeit: §e" + time);
                }
            }
        }, 0, 5);

        VillagerHandler villagerHandler = new VillagerHandler();
        // getCommand returns null when setvillager is not declared in the plugin description; that
        // would throw here and stop the rest of onEnable.
        this.getCommand("setvillager").setExecutor(villagerHandler);
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(villagerHandler, this);

        // Registering this outgoing channel lets code send plugin messages through this plugin to
        // a BungeeCord proxy.
        Bukkit.getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");

        // On first start the defaults are set, read and written before the save and load below; on
        // later starts only that save and load run.
        if (!Config.file.exists()) {
            Config.setConfig();
            Config.loadInfo();
            Config.saveConfig();
        }
        Config.saveConfig();
        Config.loadInfo();

        // These objects are created only for what their constructors do. GadgetsMenu, for
        // example, registers itself as a listener.
        new JoinListener(this);
        new SetWarpCMD(this);
        new Events(this);
        new TeleportListener(this);
        new PlayerHiderListener(this);
        new Reload(this);
        new GadgetsMenu(this);
        new EnderperleGadget(this);
        new FeuerwerkGadget(this);
        new JumpboostGadget(this);
        new EnterhakenGadget(this);
        new CloudAddon(this);

        // These two are stored in static fields so other classes can reach them through Main.
        profileUtils = new ProfileListener(this);
        teleportUtils = new TeleportUtils(this);
            // spawn, lobby, l, quit and hub all run the same command, each with its own LobbyCMD
            // instance.
            this.getCommand("spawn").setExecutor(new LobbyCMD());
            this.getCommand("lobby").setExecutor(new LobbyCMD());
            this.getCommand("l").setExecutor(new LobbyCMD());
            this.getCommand("quit").setExecutor(new LobbyCMD());
            this.getCommand("hub").setExecutor(new LobbyCMD());
            this.getCommand("setspawn").setExecutor(new SetSpawnCMD());
            this.getCommand("gm").setExecutor(new GamemodeCMD());
            this.getCommand("fly").setExecutor(new FlyCMD());
            this.getCommand("cc").setExecutor(new PlayersChatClearCMD());
            this.getCommand("chatclear").setExecutor(new PlayersChatClearCMD());
            this.getCommand("acc").setExecutor(new AllChatClearCMD());
            this.getCommand("allchatclear").setExecutor(new AllChatClearCMD());
            // ping is looked up through Bukkit.getPluginCommand instead of getCommand; like
            // getCommand, it returns null when the command is not registered.
            Bukkit.getPluginCommand("ping").setExecutor(new PingCMD());
        Bukkit.getConsoleSender().sendMessage("§7==============§e§lLobbySystem§7================");
        Bukkit.getConsoleSender().sendMessage("§eLobbySystem §cgestartet");
        Bukkit.getConsoleSender().sendMessage("§eVersion: 1.2");
        Bukkit.getConsoleSender().sendMessage("§ePlugin by SampleDev");
        Bukkit.getConsoleSender().sendMessage("§7==============§e§lLobbySystem§7================");
    }

    boolean wartung = false;

    public static String prefix = "§6§lLobby §7» ";
    public static String noperms = "§c§lError, §r§cDafür hast du keine Rechte!";
    public static String unbekannterbefehl = "§c§lError, §cUnbekannter Befehl!";

    public static TeleportUtils teleportUtils;
    public static ProfileListener profileUtils;

    public ActionBar actionBar;
    /**
     * The formatter uses the server's default time zone.
     */
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Holds the last time written by the repeating task.
     */
    public String time;


    Player p;
    /**
     * Handles linfo, adminhelp, help and bugs, which have no executor of their own. A console
     * sender gets the not-a-player line once.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Each block checks the command name separately, so a player gets at most one text; any
        // other name prints nothing and still reaches the final return.
        if (sender instanceof Player) {
            if (command.getName().equals("linfo")) {
                sender.sendMessage("§7==============§c§lLobby§7================");
                sender.sendMessage("§3YouTube: §cExampleCrew");
                sender.sendMessage("§3Website: §cexamplecrew.example");
                sender.sendMessage("§3Teamspeak: §cexamplecrew.example");
                sender.sendMessage("§3Discord: §6discord.me/examplecrew");
                sender.sendMessage("§3");
                sender.sendMessage("§3Plugin by: SampleDev");
                sender.sendMessage("§3Version: 1.2");
                sender.sendMessage("§7===============§c§lLobby§7================");
            }
        } else {
            sender.sendMessage("§cDu bist kein Spieler!");
        }

        if(sender instanceof Player){
            if (command.getName().equals("adminhelp")) {
                sender.sendMessage("§7==============§c§lAdmin - Hilfe§7================");
                sender.sendMessage("§6Admin - Hilfe zum Server-Netzwerk:");
                sender.sendMessage("§3/gm <0 - 3> §7Gamemode ändern");
                sender.sendMessage("§3/fly §7Um zu Fliegen");
                sender.sendMessage("§3");
                sender.sendMessage("§cEs wird weiteres folgen!");
                sender.sendMessage("§3");
                sender.sendMessage("§7===============§c§lAdmin - Hilfe§7================");
            }
        }

        if(sender instanceof Player){
            if (command.getName().equals("help")) {
                sender.sendMessage("§7==============§c§lHilfe§7================");
                sender.sendMessage("§6Hilfe zum Server-Netzwerk:");
                sender.sendMessage("§3/linfo §7Infos zu dem Server-Netzwerk");
                sender.sendMessage("§3/bugs §7Um einen Bug auf dem Server zu reporten");
                sender.sendMessage("§3/report §7Um einen Spieler zu reporten");
                sender.sendMessage("§3/ping §7Um deinen Ping zu sehen.");
                sender.sendMessage("§3/fly §7Um zu Fliegen (Benötigt Rechte, ab Premium)");
                sender.sendMessage("§7===============§c§lHilfe§7================");
            }
        }

        if(sender instanceof Player){
            if (command.getName().equals("bugs")) {
                sender.sendMessage(Config.getPREFIX() + "§7Um den Bug zu reporten, komm bitte auf unseren Discord/Teamspeak. [/linfo]");
            }
        }

        // Returning true keeps Bukkit from sending the command's usage text, for console and
        // players alike.
        return true;
    }

    /**
     * Only logs a banner; Bukkit itself cancels this plugin's scheduled tasks and unregisters its
     * listeners when it disables the plugin.
     */
    public void onDisable() {

        Bukkit.getConsoleSender().sendMessage("§7==============§e§lLobbySystem§7================");
        Bukkit.getConsoleSender().sendMessage("§eLobbySystem §cgestoppt");
        Bukkit.getConsoleSender().sendMessage("§eVersion: 1.2");
        Bukkit.getConsoleSender().sendMessage("§ePlugin by SampleDev");
        Bukkit.getConsoleSender().sendMessage("§7==============§e§lLobbySystem§7================");
    }

    /**
     * Returns null until onEnable has run.
     */
    public static TeleportUtils getTeleportUtils() {
        return teleportUtils;
    }

    /**
     * Null before onEnable, which sets it as its first step.
     */
    public static Main getInstance() {
        return instance;
    }
}
