// Stand-in for NMS v1_8_R3's PlayerConnection: prints the chat packets that it sends, type 2 as the action bar.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
    private final String name;

    PlayerConnection(String name) {
        this.name = name;
    }

    public void sendPacket(PacketPlayOutChat packet) {
        System.out.println("[" + name + (packet.type == 2 ? " action bar] " : "] ") + packet.component.text);
    }
}
