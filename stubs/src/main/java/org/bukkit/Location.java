// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {

	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Block getBlock() {
		return world.getBlockAt(floor(x), floor(y), floor(z));
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public double distance(Location o) {
		return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z);
	}

	public Location clone() {
		return new Location(world, x, y, z);
	}

	/**
	 * Floored x,y,z only; Bukkit's text also names world, pitch and yaw.
	 */
	public String toString() {
		return floor(x) + "," + floor(y) + "," + floor(z);
	}

	private static int floor(double v) {
		return (int) Math.floor(v);
	}
}
