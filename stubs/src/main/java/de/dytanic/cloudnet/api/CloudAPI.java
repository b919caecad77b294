// Stand-in for CloudNet v2's CloudAPI: the network's servers, as the console's cloud lines declare them.
package de.dytanic.cloudnet.api;

import java.util.*;
import de.dytanic.cloudnet.lib.server.info.ServerInfo;

public class CloudAPI {
    private static final CloudAPI instance = new CloudAPI();
    /** Stand-in only: the servers by name. */
    public final Map<String, ServerInfo> servers = new LinkedHashMap<>();

    public static CloudAPI getInstance() {
        return instance;
    }

    public Collection<ServerInfo> getServers() {
        return new ArrayList<>(servers.values());
    }

    public Collection<ServerInfo> getServers(String group) {
        List<ServerInfo> inGroup = new ArrayList<>();
        for (ServerInfo server : servers.values()) {
            if (server.getServiceId().getGroup().equalsIgnoreCase(group)) inGroup.add(server);
        }
        return inGroup;
    }
}
