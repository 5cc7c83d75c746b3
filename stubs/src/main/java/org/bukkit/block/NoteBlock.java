// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class NoteBlock extends BlockState {

	public NoteBlock(Block block) {
		super(block);
	}

	/**
	 * Prints the note; Bukkit plays it to nearby players.
	 */
	public boolean play(Instrument instrument, Note note) {
		System.out.println("note " + instrument + " at " + block.location);
		return true;
	}
}
