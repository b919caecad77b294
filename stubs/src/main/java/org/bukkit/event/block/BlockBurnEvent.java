// Stand-in for Bukkit 1.8.8's BlockBurnEvent, without the block (the stand-in world has none).
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockBurnEvent extends Event {
}
