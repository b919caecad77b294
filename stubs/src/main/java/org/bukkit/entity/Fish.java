// Stand-in for Bukkit 1.8.8's Fish: the hook of a fishing rod.
package org.bukkit.entity;

public class Fish extends Entity {
}
