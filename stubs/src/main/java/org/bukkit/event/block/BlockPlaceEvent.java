// Stand-in for Bukkit 1.8.8's BlockPlaceEvent: a player's block event, without the block (the stand-in world has none).
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockPlaceEvent extends PlayerEvent {
    public BlockPlaceEvent(Player player) {
        super(player);
    }
}
