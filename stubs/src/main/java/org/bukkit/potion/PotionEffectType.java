// Stand-in for Bukkit 1.8.8's PotionEffectType: the effects that LobbySystem gives.
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED
}
