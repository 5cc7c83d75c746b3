// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory extends ArrayList<ItemStack> {

	/**
	 * Leftovers are always empty, unlike Bukkit.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		addAll(Arrays.asList(items));
		return new HashMap<Integer, ItemStack>();
	}
}
