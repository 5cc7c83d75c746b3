// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Map<Integer, Runnable> tasks = new LinkedHashMap<Integer, Runnable>();
	// by task id - 1: ticks to the next run, and the period
	private final List<long[]> times = new ArrayList<long[]>();

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] {delay, period});
		tasks.put(times.size(), task);
		return times.size();
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	/**
	 * Runs only when called; Bukkit ticks twenty times a second.
	 */
	public void tick() {
		for (int id : new ArrayList<Integer>(tasks.keySet())) {
			long[] time = times.get(id - 1);
			if (--time[0] <= 0 && tasks.containsKey(id)) {
				time[0] = time[1];
				tasks.get(id).run();
			}
		}
	}
}
