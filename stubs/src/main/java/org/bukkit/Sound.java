// Stand-in for Bukkit 1.8.8's Sound: the sounds that LobbySystem plays (the stand-in plays none).
package org.bukkit;

public enum Sound {
    CHEST_OPEN, LAVA_POP, NOTE_PLING
}
