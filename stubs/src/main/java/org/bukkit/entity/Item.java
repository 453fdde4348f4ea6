// Stand-in for the Bukkit server API: an item lying in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private final ItemStack item;

	public Item(Location location, ItemStack item) {
		super(EntityType.DROPPED_ITEM, location);
		this.item = item;
	}

	public ItemStack getItemStack() {
		return item;
	}

	@Override
	public String toString() {
		return super.toString() + ", " + item;
	}
}
