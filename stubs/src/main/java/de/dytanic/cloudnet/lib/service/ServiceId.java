// Stand-in for CloudNet v2's ServiceId: a server's group, its number in the group, and its name (e.g. "Lobby-1").
package de.dytanic.cloudnet.lib.service;

public class ServiceId {
    private final String group, serverId;
    private final int id;

    public ServiceId(String group, int id, String serverId) {
        this.group = group;
        this.id = id;
        this.serverId = serverId;
    }

    public String getGroup() { return group; }
    public int getId() { return id; }
    public String getServerId() { return serverId; }
}
