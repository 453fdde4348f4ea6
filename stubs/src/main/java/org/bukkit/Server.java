// Stand-in for the Bukkit server API: the server, which hands a command line to the plug-in that declares it.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public Server() {
		Enchantment.stopAcceptingRegistrations();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Unlike a server, this tests no command permission and prints no usage when onCommand returns
	 * false.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			for (Command command : plugin.getDescription().getCommands()) {
				if (command.getName().equalsIgnoreCase(words[0]) || command.getAliases().contains(words[0].toLowerCase())) {
					plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
					return true;
				}
			}
		}
		return false;
	}
}
