// Stand-in for Bukkit 1.8.8's ConsoleCommandSender: prints "[console] text".
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
    public void sendMessage(String message) {
        System.out.println("[console] " + message);
    }
}
