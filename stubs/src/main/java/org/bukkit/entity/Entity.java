// Stand-in for the Bukkit server API: a thing in a world, with its name and velocity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private final EntityType type;
	private final Location location;
	private String customName;
	private boolean customNameVisible;
	private Vector velocity = new Vector(0, 0, 0);
	private int fireTicks;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public EntityType getType() {
		return type;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean flag) {
		customNameVisible = flag;
	}

	/**
	 * Returns the stored vector itself, so changing it changes the velocity; Bukkit returns a new
	 * copy.
	 */
	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}

	@Override
	public String toString() {
		return type + (customName == null ? "" : " '" + customName.replaceAll("§.", "") + "'") + " at " + location.getBlockX() + ", " + location.getBlockY() + ", " + location.getBlockZ() + (fireTicks > 0 ? ", burning" : "") + ", velocity " + velocity;
	}
}
