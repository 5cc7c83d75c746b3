// Bukkit API stand-in: stone below y=64, air above.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;

public class World {

	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final List<Entity> entities = new ArrayList<Entity>();

	public Block getBlockAt(int x, int y, int z) {
		Location loc = new Location(this, x, y, z);
		if (!blocks.containsKey(loc.toString())) {
			blocks.put(loc.toString(), new Block(loc, y < 64 ? Material.STONE : Material.AIR));
		}
		return blocks.get(loc.toString());
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		// Always a zombie, whatever the type; Bukkit spawns the requested class.
		entities.add(new Zombie(location));
		return type.cast(entities.get(entities.size() - 1));
	}
}
