/*
 * Drives the whole plug-in with plain-text scripts through Main.run and checks what it prints.
 * Script lines such as "join a", "a /ping" or "tick 60" act for players, the console and the
 * clock. run captures standard output, has and count search it, and info picks out one player's
 * state lines. Each test starts without config.yml, so prefixes, spawn and warps come only from
 * what the script does.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.*;
import utils.CloudAddon;

/** Runs the plug-in in the stand-in server, one console script a test, from a fresh config.yml. */
class LobbySystemTest {
    /**
     * The path is relative to the working directory. Deleting it before each test makes the
     * plug-in write its defaults again, and startWritesConfigAndAnswersCommands reads those
     * defaults back.
     */
    static final Path CONFIG = Paths.get("plugins/LobbySystem/config.yml");
    /**
     * The expected refusal text, matching the default NoPermissions entry once its "&" codes are
     * shown as section signs.
     */
    static final String NO_PERMS = "§c§lError, §7| §r§cKeine Rechte!";

    @BeforeEach
    void freshConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
    }

    /**
     * System.out is swapped for a UTF-8 buffer and restored in finally, so a script that throws
     * still returns output to the real stream. UTF-8 on both ends keeps the section signs intact.
     */
    static String run(String script) throws IOException {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Main.run(new StringReader(script));
        } finally {
            System.setOut(stdout);
        }
        return out.toString("UTF-8");
    }

    /**
     * A failure message carries the missing part and the whole output, so the printed text is
     * visible.
     */
    static void has(String out, String... parts) {
        for (String part : parts) assertTrue(out.contains(part), "no " + part + " in\n" + out);
    }

    static int count(String out, String part) {
        // The limit of -1 keeps trailing empty pieces, so n occurrences always give n + 1 pieces,
        // even at the very end. Pattern.quote makes "[" and "|" literal.
        return out.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    /** The player's info lines, in order. */
    static String[] info(String out, String name) {
        // Index 0 is the player's first "info" command, index 1 the second, and so on.
        return out.lines().filter(l -> l.startsWith("[" + name + " info]")).toArray(String[]::new);
    }

    @Test
    void startWritesConfigAndAnswersCommands() throws IOException {
        // Only the console's linfo is refused as a non-player, which the count of 1 checks.
        String out = run("join a\na /bugs\na /help\nconsole linfo");
        has(Files.readString(CONFIG), "HauptPrefix: '&6&lLobby &7| '", "NoPermissions: '&c&lError, &7| &r&cKeine Rechte!'");
        has(out, "[console] §eLobbySystem §cgestartet", "[a] §6§lLobby §7| §7Um den Bug", "[a] §3/ping", "§cgestoppt");
        assertEquals(1, count(out, "Du bist kein Spieler!"));
    }

    @Test
    void actionBarShowsTheTime() throws IOException {
        // (?s) lets .* cross newlines, so the action-bar line may appear anywhere in the output.
        assertTrue(run("join a\ntick 5").matches("(?s).*\\[a action bar] §bAktuelle Uhrzeit: §e\\d\\d:\\d\\d:\\d\\d\n.*"));
    }

    @Test
    void flyByCommandAndItem() throws IOException {
        // b lacks lobby.fly and is refused. c holds only lobby.speed and still gains flight
        // through the click on slot 31.
        String out = run("join a lobby.fly\na /fly\na info\njoin b\nb /fly\njoin c lobby.speed\nc click 31\nc info");
        has(info(out, "a")[0], "allowFlight true");
        has(info(out, "c")[0], "allowFlight true");
        has(out, "[b] " + NO_PERMS, "[c] §6§lLobby §7| §aDu kannst nun Fliegen!");
        assertFalse(out.contains("[a] /fly"));
    }

    @Test
    void gamemodeResetsLobbyItems() throws IOException {
        // /gm 1 empties the slots and /gm 0 brings the lobby items back, starting with the
        // teleporter in slot 0. "4" fails the 0-to-3 check.
        String out = run("join a lobby.gamemode\na /gm 1\na info\na /gm 0\na info\na /gm 4\njoin b\nb /gm 1");
        has(info(out, "a")[0], "CREATIVE", "slots,");
        has(info(out, "a")[1], "SURVIVAL", "slots 0=§5§lTeleporter");
        has(out, "[a] §6§lLobby §7| §cBitte benutze §7/§agm <0 - 3> §c!", "[b] " + NO_PERMS);
    }

    @Test
    void spawnAndWarpsSurviveAReload() throws IOException {
        // The order matters here. /spawn before /setspawn hits the unset case, /setwarp without a
        // name hits the usage text, and the reload in between shows that both points were saved to
        // the config. b joins later, lands on the spawn and takes the menu's only warp.
        String out = run("""
                join a op
                a /spawn
                a /setwarp
                a move 10 70 -5 90 0
                a /setspawn
                a move 3 64 3
                a /setwarp shop
                console reload
                a move 0 64 0
                a /hub
                a info
                join b
                b info
                b right
                b click 0
                b info
                join c
                c /setspawn
                console spawn""");
        has(out, "§cEs wurde noch kein Spawn gesetzt!", "[a] §6§lLobby §7| §cBitte benutze §7/§asetwarp <Name> §c!",
                "[b opens §5§lTeleporter] 0=§eshop", "[c] " + NO_PERMS, "[console] §6§lLobby §7| §cDu bist kein Spieler!");
        // Yaw 90 and pitch 0 from the move survive the round trip through the config.
        has(info(out, "a")[0], "at world 10.0 70.0 -5.0 90.0 0.0");
        has(info(out, "b")[0], "at world 10.0 70.0 -5.0 90.0 0.0");
        has(info(out, "b")[1], "at world 3.0 64.0 3.0");
        assertFalse(out.contains("joined the game"));
    }

    @Test
    void chatClearAndPing() throws IOException {
        String out = run("join a\njoin b lobby.chatclear\na /cc\na /acc\nb /allchatclear\na /ping\na quit");
        has(out, "§aDein Chat wurde geleert!", "[a] " + NO_PERMS, "[a] §6§lLobby §7| §aDer Chat wurde von §eb §ageleert!", "[a] §6§lLobby §7| §7Dein Ping beträgt §e0ms§7!");
        // a gets 100 empty lines from its own /cc and 100 from b's /allchatclear, while its /acc
        // is refused. b gets only the 100 from /allchatclear.
        assertEquals(200, count(out, "[a] \n"));
        assertEquals(100, count(out, "[b] \n"));
        assertFalse(out.contains("left the game"));
    }

    @Test
    void rulesVillager() throws IOException {
        String out = run("join a\na /setvillager\njoin b op\nb /setvillager\nb entity 1\na hold 2\na give DIAMOND_SWORD\na hit 1\nentities\nb hold 2\nb give DIAMOND_SWORD\nb hit 1\nentities");
        has(out, "[a] " + NO_PERMS, "[entities] #1 Villager §c§lRegeln", "[b opens §c§lRegeln!] 22=§eTest-Regel", "[b] §6§lLobby §7| §aDu hast den Villager erflogreich entfernt!");
        // entities runs twice but prints only once, so b's hit removed the villager while a's did
        // not.
        assertEquals(1, count(out, "[entities]"));
    }

    @Test
    void playerHider() throws IOException {
        String out = run("join a\njoin b\na hold 1\na right\na info\na right\na info");
        has(info(out, "a")[0], "1=§5§lSpieler: §cAus", "hidden [b]");
        has(info(out, "a")[1], "1=§5§lSpieler: §aAn", "hidden []");
    }

    @Test
    void gadgetsThroughTheMenu() throws IOException {
        String choose = "a hold 3\na right\na click %d\na hold 4\n";
        // choose opens the menu with the item in slot 3, clicks a menu slot and selects hotbar
        // slot 4, where the gadget lands. Menu slots 4, 0, 2 and 6 give the pearl, firework, jump
        // boost and hook.
        String out = run("join a\n" + choose.formatted(4) + "a right\na info\ntick 60\na info\n" + choose.formatted(0) + "a right\nentities\n"
                + choose.formatted(2) + "a right\na info\n" + choose.formatted(6) + "a itemdamage\na move 0 64 0\na fish 10 64 0\na info\n"
                + "join b lobby.gamemode\nb hold 3\nb right\nb /gm 1\nb click 0");
        String[] info = info(out, "a");
        has(info[0], "4=§7§lGadget wird neu geladen...");
        has(info[1], "4=§b§lEnderperle");
        // b's click comes after /gm 1 and must still be cancelled.
        has(out, "[entities] #1 EnderPearl", "[entities] #2 Firework - world 0.5 64.0 0.5 0.0 0.0 power 1 [BALL_LARGE[AQUA]]", "[a itemdamage] cancelled", "[b click] cancelled");
        has(info[2], "velocity -0.0,1.0,1.5");
        // The hook at 10,64,0 minus the player at 0,64,0 gives (10,0,0). Times 0.3 that is
        // (3,0,0), and Y plus 0.5 gives 3.0,0.5,0.0.
        has(info[3], "velocity 3.0,0.5,0.0", "4=§b§lEnterhaken");
    }

    @Test
    void hats() throws IOException {
        // The item in slot 7 opens the hat menu. Click 4 opens the hat list, click 0 puts on the
        // banner, and click 8 is the barrier that removes it.
        String out = run("join a\na hold 7\na right\na click 4\na click 0\na info\na right\na click 4\na click 8\na info");
        has(out, "[a opens §5§lHüte]", "[a opens §b§lWähle ein Hut aus:] 0=§b§lBanner");
        has(info(out, "a")[0], "helmet §b§lBanner", "open null");
        has(info(out, "a")[1], "helmet null", "open null");
    }

    @Test
    void speedItem() throws IOException {
        String out = run("join a lobby.speed\na hold 5\na right\na info\na right\na info");
        // 2147483647 ticks is Integer.MAX_VALUE, so the effect lasts until the second right-click
        // takes it away.
        has(info(out, "a")[0], "effects [SPEED:2147483647t-x2]");
        has(info(out, "a")[1], "effects []");
    }

    @Test
    void lobbyProtection() throws IOException {
        // place, break, achievement, click and drop run once in the starting mode, where they are
        // cancelled, and again after /gm 1, where they are allowed.
        String out = run("join a lobby.gamemode\na damage\na hunger\nweather\nburn\na place\na break\na achievement\na click 0\na drop\n"
                + "a /gm 1\na give BOOK\na drop\na place\na break\na achievement\na click 0");
        has(out, "[a damage] cancelled", "[a hunger] cancelled", "[weather] cancelled", "[burn] cancelled", "[a drop] cancelled", "[a drop] allowed");
        for (String event : new String[] {"place", "break", "achievement", "click"}) {
            has(out, "[a " + event + "] cancelled", "[a " + event + "] allowed");
        }
    }

    @Test
    void commandFilter() throws IOException {
        String out = run("join a\njoin b op server.pl\na /me hi\na /bukkit:help\nb /execute\na /pl\nb /pl\na /friends\na /party\na /nothing");
        assertEquals(2, count(out, "[a] " + NO_PERMS));
        assertEquals(2, count(out, "[a] §6§lLobby §7» §cNoch in der Programmierung!"));
        // a's /pl gets a different plug-in list from b's, who holds server.pl.
        has(out, "[a] Plugins (1): §aSecret", "[b] Plugins (1): §aLobbySystem", "[a] §6§lLobby §7| §c§lError, §cUnbekannter Befehl!");
        assertFalse(out.contains("[b] " + NO_PERMS));
    }

    @Test
    void reload() throws IOException {
        // tick 99 then tick 1 spans the announced 5 seconds, or 100 ticks. The three start
        // messages are the first start plus the two reloads from b.
        String out = run("join a\njoin b op\na /rl\na /frl\nb /rl\ntick 99\nconsole linfo\ntick 1\nb /frl");
        assertEquals(2, count(out, "[a] " + NO_PERMS));
        has(out, "[a] §7Der Server wird in §b5 Sekunden §7gereloadet!", "[a] §6§lLobby §7| §7Der Server wurde gereloadet", "[b] §6§lLobby §7| §7Der Server wurde geforce - reloadet");
        assertEquals(3, count(out, "§eLobbySystem §cgestartet"));
        // The console command issued during the delay must print before the reload runs.
        assertTrue(out.indexOf("[console] §cDu bist kein Spieler!") < out.indexOf("§7Der Server wird gereloadet..."));
    }

    @Test
    void lobbySwitcher() throws Exception {
        // Lobby-2 is in game and Lobby-4 is offline, so only the two online servers are listed, in
        // slots 3 and 4. Clicking 4 connects to Lobby-3.
        String out = run("cloud Lobby-1 online 20 x y\ncloud Lobby-2 ingame 20\ncloud Lobby-3 online 10 z\ncloud Lobby-4 offline 20\njoin a\na hold 8\na right\na click 4\ntick");
        has(out, "[a opens §5§lLobbySwitcher] 3=Lobby-1 4=Lobby-3\n", "[a -> BungeeCord] Connect Lobby-3");
        // Loading through the plug-in's class loader reaches the same static field that the
        // plug-in filled.
        Class<?> lobbySwitch = Bukkit.getPluginManager().getPlugin("LobbySystem").getClass().getClassLoader().loadClass("utils.LobbySwitchCloud");
        Inventory inventory = (Inventory) lobbySwitch.getField("inventory").get(null);
        // Slot 0 counts Lobby-1's two players, x and y, out of 20.
        assertEquals("[§72/20]", inventory.getItem(0).getItemMeta().getLore().toString());
        assertEquals("[§70/20]", inventory.getItem(3).getItemMeta().getLore().toString());
    }

    @Test
    void cloudLookUps() throws IOException {
        run("cloud Lobby-1 online 20 x y\ncloud Lobby-12 online 20");
        assertEquals(1, CloudAddon.getStatus("Lobby-1"));
        assertEquals(2, CloudAddon.getOnlineCount("Lobby-1"));
        assertEquals(1, CloudAddon.getStatus("Lobby-12"));
        // Unknown names, including the prefix "Lobby", give status 3 and an online count of 0, and
        // Lobby-12 keeps its own status apart from Lobby-1.
        assertEquals(3, CloudAddon.getStatus("Lobby-9"));
        assertEquals(0, CloudAddon.getOnlineCount("Lobby-9"));
        assertEquals(3, CloudAddon.getStatus("Lobby"));
    }
}
