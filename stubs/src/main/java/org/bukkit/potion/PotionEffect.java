// Stand-in for Bukkit 1.8.8's PotionEffect.
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;
    private final int duration, amplifier;

    /**
     * Unlike Bukkit, which rejects a null type, this stub accepts one.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() { return type; }

    public String toString() {
        return type + ":" + duration + "t-x" + (amplifier + 1);
    }
}
