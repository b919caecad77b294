// Stand-in for Bukkit 1.8.8's WeatherChangeEvent.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {
}
