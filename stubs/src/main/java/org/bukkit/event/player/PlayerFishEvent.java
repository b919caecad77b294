// Stand-in for Bukkit 1.8.8's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerFishEvent extends PlayerEvent {
    /**
     * Bukkit has more states than IN_GROUND, such as FISHING.
     */
    public enum State { IN_GROUND }

    private final Fish hook;
    private final State state;

    public PlayerFishEvent(Player player, Fish hook, State state) {
        super(player);
        this.hook = hook;
        this.state = state;
    }

    public Fish getHook() { return hook; }
    public State getState() { return state; }
}
