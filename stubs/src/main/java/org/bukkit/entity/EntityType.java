// Stand-in for the Bukkit server API: the kinds of entity.
package org.bukkit.entity;

public enum EntityType {
	CREEPER, PLAYER, DROPPED_ITEM, LIGHTNING
}
