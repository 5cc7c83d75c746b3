// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * Bukkit's Zombie is an interface.
 */
public class Zombie extends Entity {

	public Zombie(Location location) {
		super(location);
	}
}
