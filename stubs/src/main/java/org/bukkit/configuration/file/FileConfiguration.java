// Stand-in for the Bukkit server API: settings read by dotted path, falling back to their defaults.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {
	private final Object values;
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private FileConfiguration defaults;

	FileConfiguration(Object values) {
		this.values = values;
	}

	public Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<?> getList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<?>) value : null;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	/**
	 * The copyDefaults flag set here is read by nothing; in Bukkit it makes saving include
	 * defaults.
	 */
	public FileConfigurationOptions options() {
		return options;
	}
}
