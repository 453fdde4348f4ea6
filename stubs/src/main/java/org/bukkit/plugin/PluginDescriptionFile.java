// Stand-in for the Bukkit server API: what a plug-in's plugin.yml says of it (each command with a list of aliases).
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> map;
	private final List<Command> commands = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream stream) {
		map = new Yaml().load(stream);
		// Throws when plugin.yml has no commands, or a command has no settings; Bukkit accepts
		// both.
		Map<String, Map<String, List<String>>> declared = (Map<String, Map<String, List<String>>>) map.get("commands");
		for (Map.Entry<String, Map<String, List<String>>> command : declared.entrySet()) {
			commands.add(new Command(command.getKey(), command.getValue().get("aliases")));
		}
	}

	public String getName() {
		return map.get("name").toString();
	}

	public String getMain() {
		return map.get("main").toString();
	}

	public String getVersion() {
		return map.get("version").toString();
	}

	public List<Command> getCommands() {
		return commands;
	}
}
