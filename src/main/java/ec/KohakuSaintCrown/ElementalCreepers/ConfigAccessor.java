/*
 * Reads one YAML file from the plug-in's data folder on the first request and caches it, with the
 * jar's file of the same name as its defaults. saveDefaultConfig writes the jar's copy out only
 * when no file exists yet.
 */
package ec.KohakuSaintCrown.ElementalCreepers;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A YAML file of the plug-in's data folder, with the copy inside the jar as its defaults.
 */
public class ConfigAccessor {

	private final JavaPlugin plugin;
	private final String fileName;
	private FileConfiguration config;

	public ConfigAccessor(JavaPlugin plugin, String fileName) {
		this.plugin = plugin;
		this.fileName = fileName;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), fileName));
			// The cache is never cleared here, so edits made to the file on disk after the first
			// call are not read.
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(plugin.getResource(fileName), StandardCharsets.UTF_8)));
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!new File(plugin.getDataFolder(), fileName).exists())
			plugin.saveResource(fileName, false);
	}
}
