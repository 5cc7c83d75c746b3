// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockEvent;

public class PlayerInteractEvent extends BlockEvent {

	/**
	 * No action or item, unlike Bukkit's event.
	 */
	public Block getClickedBlock() {
		return getBlock();
	}
}
