// Stand-in for Bukkit 1.8.8's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
    private final Entity damager;

    /**
     * Takes no damage cause or amount, unlike Bukkit's.
     */
    public EntityDamageByEntityEvent(Entity damager, Entity entity) {
        super(entity);
        this.damager = damager;
    }

    public Entity getDamager() { return damager; }
}
