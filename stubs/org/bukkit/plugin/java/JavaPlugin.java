// Stand-in for the Minecraft server.
package org.bukkit.plugin.java;

import java.io.File;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;

public abstract class JavaPlugin {

	private YamlConfiguration config = new YamlConfiguration();

	public abstract void onEnable();

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			// Writes to the working directory, not the plugin's data folder.
			config.save(new File("config.yml"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File("config.yml"));
	}

	public Bukkit getServer() {
		return new Bukkit();
	}

}
