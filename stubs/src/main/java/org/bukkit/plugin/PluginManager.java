// Stand-in for Bukkit 1.8.8's PluginManager: registers @EventHandler methods and calls them.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.AbstractMap.SimpleEntry;
import java.util.*;
import java.util.Map.Entry;
import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Entry<Listener, Method>> handlers = new ArrayList<>();
    private final JavaPlugin plugin;
    private final String name;

    public PluginManager(JavaPlugin plugin, String name) {
        this.plugin = plugin;
        this.name = name;
    }

    public JavaPlugin getPlugin(String name) {
        return this.name.equals(name) ? plugin : null;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.add(new SimpleEntry<>(listener, method));
            }
        }
        // A stable sort: within one priority, handlers keep the order they were registered in.
        handlers.sort(Comparator.comparing(h -> h.getValue().getAnnotation(EventHandler.class).priority()));
    }

    /** Runs each handler whose parameter takes this event, cancelled or not; a handler's failure is logged. */
    public void callEvent(Event event) {
        for (Entry<Listener, Method> handler : new ArrayList<>(handlers)) {
            if (!handler.getValue().getParameterTypes()[0].isInstance(event)) continue;
            try {
                handler.getValue().invoke(handler.getKey(), event);
            } catch (InvocationTargetException e) {
                Bukkit.getConsoleSender().sendMessage("Could not pass event " + event.getClass().getSimpleName() + ": " + e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
