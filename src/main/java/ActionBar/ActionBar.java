/*
 * Shows a message in a player's action bar by sending a chat packet straight through the server
 * connection, after turning underscores into spaces and '&' codes into color codes.
 */
package ActionBar;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBar {
	public void sendActionBar(Player p, String actionBarMessage) {
		String message = actionBarMessage.replace("_", " ");
		String s = ChatColor.translateAlternateColorCodes('&', message);
		IChatBaseComponent iChatBaseComponent = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
		// Chat type 2 puts the text above the hotbar instead of in the chat window.
		PacketPlayOutChat bar = new PacketPlayOutChat(iChatBaseComponent, (byte) 2);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(bar);
	}
}
