// Stand-in for NMS v1_8_R3's EntityPlayer: its connection and ping (0 here, where no keep-alive is timed).
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
    public final PlayerConnection playerConnection;
    public int ping;

    public EntityPlayer(String name) {
        playerConnection = new PlayerConnection(name);
    }
}
