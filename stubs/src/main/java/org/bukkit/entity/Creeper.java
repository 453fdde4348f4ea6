// Stand-in for the Bukkit server API: a creeper.
package org.bukkit.entity;

import org.bukkit.Location;

public class Creeper extends Entity {
	public Creeper(Location location) {
		super(EntityType.CREEPER, location);
	}
}
