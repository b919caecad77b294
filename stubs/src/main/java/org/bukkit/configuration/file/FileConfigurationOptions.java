// Stand-in for Bukkit 1.8.8's FileConfigurationOptions (no defaults are set here, so copying them changes nothing).
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    public FileConfigurationOptions copyDefaults(boolean value) {
        return this;
    }
}
