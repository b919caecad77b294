// Stand-in for Bukkit 1.8.8's PlayerAchievementAwardedEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerAchievementAwardedEvent extends PlayerEvent {
    /**
     * Takes no achievement, unlike Bukkit's.
     */
    public PlayerAchievementAwardedEvent(Player player) {
        super(player);
    }
}
