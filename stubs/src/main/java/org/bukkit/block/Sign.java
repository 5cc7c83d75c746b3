// Bukkit API stand-in.
package org.bukkit.block;

/**
 * Bukkit's Sign is an interface.
 */
public class Sign extends BlockState {

	private final String[] lines;

	public Sign(Block block) {
		super(block);
		lines = block.lines.clone();
	}

	public String[] getLines() {
		return lines;
	}

	public boolean update(boolean force) {
		block.lines = lines.clone();
		return super.update(force);
	}
}
