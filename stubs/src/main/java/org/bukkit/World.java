// Stand-in for Bukkit 1.8.8's World: a name, a spawn and the entities in it; no blocks.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World {
    private final String name;
    public final List<Entity> entities = new ArrayList<>();
    private int lastId;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        // The spawn is a fixed point here, whereas Bukkit returns the spawn point stored for the
        // world.
        return new Location(this, 0.5, 64, 0.5, 0, 0);
    }

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        T entity;
        try {
            entity = type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        entity.id = ++lastId;
        entity.teleport(location);
        entities.add(entity);
        return entity;
    }
}
