// Bukkit API stand-in.
package org.bukkit;

public class Note {

	public enum Tone {
		C
	}

	/**
	 * Ignores octave and tone, which Bukkit's note keeps.
	 */
	public static Note natural(int octave, Tone tone) {
		return new Note();
	}
}
