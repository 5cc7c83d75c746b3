// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {

	final Location location;
	private Material type;
	String[] lines = {"", "", "", ""};

	public Block(Location location, Material type) {
		this.location = location;
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	/**
	 * Always 0 here; Bukkit returns the block's own data.
	 */
	public byte getData() {
		return 0;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public BlockState getState() {
		return type == Material.SIGN_POST ? new Sign(this) : type == Material.NOTE_BLOCK ? new NoteBlock(this) : new BlockState(this);
	}
}
