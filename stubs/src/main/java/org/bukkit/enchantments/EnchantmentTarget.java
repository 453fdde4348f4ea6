// Stand-in for the Bukkit server API: the kinds of item an enchantment is for.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
	ALL
}
