// Stand-in for the Bukkit server API: a player's inventory; the hand holds slot 0.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	public PlayerInventory() {
		super(36, "Inventory");
	}

	public ItemStack getItemInHand() {
		// Hand is fixed at slot 0, not Bukkit's selected slot.
		return getItem(0) == null ? new ItemStack(Material.AIR) : getItem(0);
	}
}
