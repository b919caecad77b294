// Stand-in for Bukkit 1.8.8's FoodLevelChangeEvent.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
    private int foodLevel;

    /**
     * Holds no entity, unlike Bukkit's.
     */
    public FoodLevelChangeEvent(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void setFoodLevel(int level) { foodLevel = level; }
}
