// Stand-in for the Minecraft server: loads a plug-in jar and turns typed lines into players' actions.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	private static JavaPlugin plugin;
	private static Map<String, Map<String, String>> commands;

	public static void main(String[] args) throws Exception {
		load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				run(in.nextLine());
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	// a new server, with the plug-in that the loader holds
	public static void load(ClassLoader loader) throws Exception {
		Bukkit.world = new World();
		Bukkit.players.clear();
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public static void run(String line) {
		String[] w = line.split(" ", 6);
		List<Entity> zombies = Bukkit.world.getEntities();
		Player player = w.length > 1 ? player(w[1]) : null;
		Block block = w.length > 4 && !w[0].equals("cmd") ? Bukkit.world.getBlockAt(number(w[2]), number(w[3]), number(w[4])) : null;
		switch (w[0]) {
		case "join":
			Bukkit.players.add(new Player(w[1], w.length > 2, new Location(Bukkit.world, 0, 64, 0)));
			break;
		case "cmd":
			String[] words = line.split(" ");
			if (!commands.containsKey(words[2])) {
				player.sendMessage("Unknown command");
			} else if (!plugin.onCommand(player, new Command(), words[2], Arrays.copyOfRange(words, 3, words.length))) {
				player.sendMessage(commands.get(words[2]).get("usage"));
			}
			break;
		case "sign":
			block.setType(Material.SIGN_POST);
			Sign sign = (Sign) block.getState();
			String[] lines = w[5].split("\\|", 4);
			System.arraycopy(lines, 0, sign.getLines(), 0, lines.length);
			fire(new SignChangeEvent(sign.getLines()).init(block, player));
			sign.update(true);
			break;
		case "click":
			fire(new PlayerInteractEvent().init(block, player));
			break;
		case "break":
			if (!fire(new BlockBreakEvent().init(block, player))) {
				// Only turns to air; a real server also drops items in survival.
				block.setType(Material.AIR);
			}
			break;
		case "damage":
			fire(new BlockDamageEvent().init(block, player));
			break;
		case "ignite":
			fire(new BlockIgniteEvent().init(block, player));
			break;
		case "place":
			BlockState before = block.getState();
			block.setType(Material.valueOf(w[5]));
			if (fire(new BlockPlaceEvent().init(block, player))) {
				before.update(true);
			}
			break;
		case "hit":
			fire(new EntityDamageByEntityEvent(entity(w[1]), entity(w[2]), number(w[3])));
			break;
		case "slay":
			Entity zombie = zombies.get(0);
			zombie.setLastDamageCause(w[1].equals("fire") ? null : new EntityDamageByEntityEvent(player, zombie, 20));
			zombie.remove();
			fire(new EntityDeathEvent(zombie));
			break;
		case "die":
			player.setLastDamageCause(w.length > 2 ? new EntityDamageByEntityEvent(entity(w[2]), player, 20) : null);
			fire(new PlayerDeathEvent(player));
			break;
		case "tick":
			for (int i = number(w[1]); i > 0; i--) {
				Bukkit.scheduler.tick();
			}
			break;
		case "show":
			System.out.println(player);
			break;
		case "block":
			System.out.println(Bukkit.world.getBlockAt(number(w[1]), number(w[2]), number(w[3])).getType());
			break;
		case "zombies":
			System.out.println(zombies.size() + " zombies at " + zombies);
			break;
		default:
			System.out.println("unknown line: " + line);
		}
	}

	// true when a handler cancelled the event
	private static boolean fire(Event event) {
		Bukkit.pluginManager.callEvent(event);
		if (event.isCancelled()) {
			System.out.println("cancelled");
		}
		return event.isCancelled();
	}

	private static Player player(String name) {
		for (Player player : Bukkit.players) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		return null;
	}

	// a player, "zombie" for a living zombie, "arrow" for a projectile
	private static Entity entity(String name) {
		if (name.equals("zombie")) {
			return Bukkit.world.getEntities().get(0);
		}
		return name.equals("arrow") ? new Entity(new Location(Bukkit.world, 0, 64, 0)) : player(name);
	}

	private static int number(String text) {
		return Integer.parseInt(text);
	}
}
