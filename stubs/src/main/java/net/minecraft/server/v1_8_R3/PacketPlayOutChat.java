// Stand-in for NMS v1_8_R3's PacketPlayOutChat.
package net.minecraft.server.v1_8_R3;

/**
 * Only holds the component and its type, whereas the packet in the server also writes them to the
 * network connection.
 */
public class PacketPlayOutChat {
    final IChatBaseComponent component;
    final byte type;

    public PacketPlayOutChat(IChatBaseComponent component, byte type) {
        this.component = component;
        this.type = type;
    }
}
