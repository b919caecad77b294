// Stand-in for Bukkit 1.8.8's BlockBreakEvent: a player's block event, without the block (the stand-in world has none).
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockBreakEvent extends PlayerEvent {
    public BlockBreakEvent(Player player) {
        super(player);
    }
}
