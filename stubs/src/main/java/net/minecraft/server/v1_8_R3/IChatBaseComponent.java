// Stand-in for NMS v1_8_R3's IChatBaseComponent: a chat component's text.
package net.minecraft.server.v1_8_R3;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class IChatBaseComponent {
    final String text;

    IChatBaseComponent(String text) {
        this.text = text;
    }

    public static class ChatSerializer {
        /** Reads the "text" of a JSON component (JSON is read as the YAML that it also is). */
        public static IChatBaseComponent a(String json) {
            Map<?, ?> component = new Yaml().load(json);
            return new IChatBaseComponent((String) component.get("text"));
        }
    }
}
