// Bukkit API stand-in.
package org.bukkit.inventory;

public class ItemStack {

	private final int type, amount;

	public ItemStack(int type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/**
	 * Bukkit's text names the material instead.
	 */
	public String toString() {
		return type + "x" + amount;
	}
}
