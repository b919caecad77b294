// Stand-in for Bukkit 1.8.8's FireworkEffect: one burst, its shape and colours.
package org.bukkit;

import java.util.*;

public class FireworkEffect {
    public enum Type { BALL_LARGE }

    private final Type type;
    private final List<Color> colors;

    FireworkEffect(Type type, List<Color> colors) {
        this.type = type;
        this.colors = colors;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String toString() {
        return type + colors.toString();
    }

    public static class Builder {
        /**
         * The builder starts from BALL_LARGE here, whereas Bukkit's builder starts from BALL.
         */
        private Type type = Type.BALL_LARGE;
        private final List<Color> colors = new ArrayList<>();

        public Builder with(Type type) {
            this.type = type;
            return this;
        }

        public Builder withColor(Color color) {
            colors.add(color);
            return this;
        }

        public FireworkEffect build() {
            return new FireworkEffect(type, colors);
        }
    }
}
