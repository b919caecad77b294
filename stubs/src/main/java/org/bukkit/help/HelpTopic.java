// Stand-in for Bukkit 1.8.8's HelpTopic: the help of one command.
package org.bukkit.help;

public class HelpTopic {
}
