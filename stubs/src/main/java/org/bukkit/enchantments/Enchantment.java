// Stand-in for the Bukkit server API: enchantments, registered by id while the server starts (none is built in).
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
	private static final Map<Integer, Enchantment> byId = new HashMap<>();
	private static boolean acceptingNew = true;
	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public static Enchantment getById(int id) {
		return byId.get(id);
	}

	/**
	 * A duplicate id overwrites here; Bukkit throws IllegalArgumentException for an id or name
	 * already registered.
	 */
	public static void registerEnchantment(Enchantment enchantment) {
		if (!acceptingNew)
			throw new IllegalStateException("No longer accepting new enchantments");
		byId.put(enchantment.id, enchantment);
	}

	public static void stopAcceptingRegistrations() {
		acceptingNew = false;
	}

	public abstract String getName();

	public abstract int getMaxLevel();

	public abstract int getStartLevel();

	public abstract EnchantmentTarget getItemTarget();

	public abstract boolean conflictsWith(Enchantment other);

	public abstract boolean canEnchantItem(ItemStack item);

	@Override
	public String toString() {
		return "Enchantment[" + id + "]";
	}
}
