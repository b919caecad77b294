// Stand-in for Bukkit 1.8.8's HelpMap: a topic "/name" for every command that the server knows.
package org.bukkit.help;

import org.bukkit.Bukkit;

public class HelpMap {
    public HelpTopic getHelpTopic(String topicName) {
        String name = topicName.substring(1).toLowerCase();
        return Bukkit.getPluginCommand(name) != null || Bukkit.SERVER_COMMANDS.contains(name) ? new HelpTopic() : null;
    }
}
