// Stand-in for Bukkit 1.8.8's Entity: an entity's place, speed and name, numbered by its world.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.util.Vector;

public class Entity {
    public int id;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private String customName;
    private boolean customNameVisible;

    /**
     * Location and velocity come back as the stored objects, so changing them moves the entity;
     * Bukkit returns copies.
     */
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public Vector getVelocity() { return velocity; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    public String getCustomName() { return customName; }
    public void setCustomName(String name) { customName = name; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public String toString() {
        return "#" + id + " " + getClass().getSimpleName() + " " + (customNameVisible ? customName : "-") + " " + location;
    }
}
