// Stand-in for the Bukkit server API: enchantments, registered by id (none is built in).
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public abstract class Enchantment {
	private static final Map<Integer, Enchantment> byId = new HashMap<>();
	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public static Enchantment getById(int id) {
		return byId.get(id);
	}

	public static void registerEnchantment(Enchantment enchantment) {
		byId.put(enchantment.id, enchantment);
	}

	@Override
	public String toString() {
		return "Enchantment[" + id + "]";
	}
}
