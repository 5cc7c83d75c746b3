// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageEvent;

public class Entity {

	private static int lastId;
	private final int id = ++lastId;
	private Location location;
	private EntityDamageEvent lastDamage;

	public Entity(Location location) {
		this.location = location.clone();
	}

	public int getEntityId() {
		return id;
	}

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Always succeeds here; Bukkit's teleport can fail and return false.
	 */
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamage;
	}

	public void setLastDamageCause(EntityDamageEvent event) {
		lastDamage = event;
	}

	public void remove() {
		location.getWorld().getEntities().remove(this);
	}

	public String toString() {
		return location.toString();
	}
}
