// Stand-in for the Bukkit server API: the static way to the one running server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static Server server;

	private static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message.replaceAll("§.", ""));
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * The owner is ignored in this stub, unlike Bukkit, where the inventory's getHolder returns
	 * it.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}
}
