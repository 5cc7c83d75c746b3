// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public void saveDefaultConfig() {
		File file = configFile();
		try {
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Rereads the file on every call; Bukkit caches it until reloadConfig.
	 */
	public FileConfiguration getConfig() {
		try {
			return new Yaml().loadAs(Files.readString(configFile().toPath()), FileConfiguration.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// plugins/NAME/config.yml, NAME from the jar's plugin.yml
	private File configFile() {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		return new File("plugins/" + description.get("name"), "config.yml");
	}
}
