// Stand-in for CraftBukkit 1.8.8's CraftPlayer: every player is one, with its NMS handle.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Set;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
    private final EntityPlayer handle;

    public CraftPlayer(String name, boolean op, Set<String> permissions) {
        super(name, op, permissions);
        handle = new EntityPlayer(name);
    }

    public EntityPlayer getHandle() {
        return handle;
    }
}
