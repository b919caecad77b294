// Stand-in for Bukkit 1.8.8's Color: the colours of firework bursts that LobbySystem uses.
package org.bukkit;

public enum Color {
    AQUA
}
