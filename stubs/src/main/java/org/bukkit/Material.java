// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Six materials only; Bukkit's enum lists every block and item.
	 */
	AIR(0), STONE(1), DIRT(3), NOTE_BLOCK(25), WOOL(35), SIGN_POST(63);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
