// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	static World world;
	static List<Player> players = new ArrayList<Player>();
	static PluginManager pluginManager;
	static BukkitScheduler scheduler;

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	public static List<World> getWorlds() {
		// One world only; a default server also loads nether and end.
		return Arrays.asList(world);
	}
}
