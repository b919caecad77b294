// Stand-in for Bukkit 1.8.8's FileConfiguration: saved as YAML through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.*;

public class FileConfiguration extends ConfigurationSection {
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfigurationOptions options() {
        return options;
    }

    /** Writes the values to the file, creating its missing folders. */
    public void save(File file) throws IOException {
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            new Yaml(dumper).dump(map, out);
        }
    }
}
