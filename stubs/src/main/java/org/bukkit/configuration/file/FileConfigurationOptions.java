// Stand-in for the Bukkit server API: the options of a configuration.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private boolean copyDefaults;

	public FileConfigurationOptions copyDefaults(boolean value) {
		// Stored but never read here; in Bukkit, saving then writes the defaults too.
		copyDefaults = value;
		return this;
	}
}
