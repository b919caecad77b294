// Stand-in for Bukkit 1.8.8's FireworkMeta: the bursts and the power of a firework.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {
    private final List<FireworkEffect> effects = new ArrayList<>();
    private int power;

    public void addEffect(FireworkEffect effect) { effects.add(effect); }
    public void setPower(int power) { this.power = power; }

    public String toString() {
        return "power " + power + " " + effects;
    }
}
