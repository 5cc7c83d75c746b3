// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {

	private final Entity damager;

	/**
	 * Takes no cause, unlike Bukkit's constructor.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity damagee, int damage) {
		super(damagee, damage);
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}
}
