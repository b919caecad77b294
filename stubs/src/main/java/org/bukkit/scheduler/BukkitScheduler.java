// Stand-in for Bukkit 1.8.8's BukkitScheduler: runs tasks by the ticks that the console advances.
package org.bukkit.scheduler;

import java.util.*;
import java.util.Map.Entry;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    /** Each task's next tick and its period, which is -1 for a task that runs once. */
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long currentTick;

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(task, new long[] {currentTick + Math.max(delay, 1), period});
        return tasks.size();
    }

    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        return scheduleSyncRepeatingTask(plugin, task, delay, -1);
    }

    public void cancelAllTasks() {
        tasks.clear();
    }

    /** Stand-in only: advances one tick and runs the tasks that fall due and are still scheduled. */
    public void tick() {
        currentTick++;
        for (Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
            long[] time = task.getValue();
            if (tasks.get(task.getKey()) != time || time[0] != currentTick) continue;
            if (time[1] > 0) time[0] += time[1];
            else tasks.remove(task.getKey());
            task.getKey().run();
        }
    }
}
