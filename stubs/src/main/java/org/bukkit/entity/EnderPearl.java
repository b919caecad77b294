// Stand-in for Bukkit 1.8.8's EnderPearl.
package org.bukkit.entity;

public class EnderPearl extends Entity {
}
