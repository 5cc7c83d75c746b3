// Bukkit API stand-in: the values that config.yml holds.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object> {

	public List<Integer> getIntegerList(String path) {
		return (List<Integer>) get(path);
	}
}
