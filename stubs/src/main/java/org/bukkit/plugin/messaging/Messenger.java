// Stand-in for Bukkit 1.8.8's Messenger: the plug-in's outgoing channels.
package org.bukkit.plugin.messaging;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Messenger {
    private final Set<String> outgoing = new HashSet<>();

    /**
     * Ignores the plugin; Bukkit registers each channel per plugin.
     */
    public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {
        outgoing.add(channel);
    }

    public boolean isOutgoingChannelRegistered(JavaPlugin plugin, String channel) {
        return outgoing.contains(channel);
    }
}
