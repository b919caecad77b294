// Stand-in for Bukkit 1.8.8's Server: its messenger and help map.
package org.bukkit;

import org.bukkit.help.HelpMap;
import org.bukkit.plugin.messaging.Messenger;

public class Server {
    private final Messenger messenger = new Messenger();
    private final HelpMap helpMap = new HelpMap();

    public Messenger getMessenger() { return messenger; }
    public HelpMap getHelpMap() { return helpMap; }
}
