// Stand-in for Bukkit 1.8.8's Villager: it dies, and leaves its world, at health 0.
package org.bukkit.entity;

public class Villager extends Entity {
    public void setHealth(double health) {
        if (health <= 0) getWorld().entities.remove(this);
    }
}
