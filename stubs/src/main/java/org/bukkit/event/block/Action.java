// Stand-in for Bukkit 1.8.8's Action: the right-clicks that the console makes.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
