// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {

	final Block block;
	private final Material type;

	public BlockState(Block block) {
		this.block = block;
		this.type = block.getType();
	}

	public Material getType() {
		return type;
	}

	/**
	 * Ignores force; Bukkit returns false without it when the type changed.
	 */
	public boolean update(boolean force) {
		block.setType(type);
		return true;
	}
}
