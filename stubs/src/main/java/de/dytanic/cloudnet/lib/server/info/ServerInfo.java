// Stand-in for CloudNet v2's ServerInfo: a server's state and players.
package de.dytanic.cloudnet.lib.server.info;

import java.util.List;
import de.dytanic.cloudnet.lib.service.ServiceId;

public class ServerInfo {
    private final ServiceId serviceId;
    private final boolean online, ingame;
    private final int maxPlayers;
    private final List<String> players;

    /**
     * Holds only these few fields, whereas CloudNet v2's ServerInfo also carries the server's
     * host, port, memory and template.
     */
    public ServerInfo(ServiceId serviceId, boolean online, boolean ingame, int maxPlayers, List<String> players) {
        this.serviceId = serviceId;
        this.online = online;
        this.ingame = ingame;
        this.maxPlayers = maxPlayers;
        this.players = players;
    }

    public ServiceId getServiceId() { return serviceId; }
    public boolean isOnline() { return online; }
    public boolean isIngame() { return ingame; }
    public int getMaxPlayers() { return maxPlayers; }
    public List<String> getPlayers() { return players; }
    public int getOnlineCount() { return players.size(); }
}
