// Stand-in for the Bukkit server API: a world that keeps its blocks (AIR where none is set) and its entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private int monsterSpawnLimit = 70;

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	/** The world's own list: an entity joins or leaves the world through it. */
	public List<Entity> getEntities() {
		return entities;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type == EntityType.CREEPER ? new Creeper(location) : new Entity(type, location);
		entities.add(entity);
		Bukkit.getPluginManager().callEvent(new CreatureSpawnEvent(entity));
		return entity;
	}

	/**
	 * This stub only prints the blast and returns true, unlike Bukkit, which breaks blocks, hurts
	 * entities and returns false if cancelled.
	 */
	public boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
		System.out.println("[explosion of power " + power + " at " + x + ", " + y + ", " + z + (setFire ? ", setting fire" : "") + (breakBlocks ? "" : ", breaking no block") + "]");
		return true;
	}

	public Entity strikeLightning(Location location) {
		Entity lightning = new Entity(EntityType.LIGHTNING, location);
		entities.add(lightning);
		return lightning;
	}

	public Item dropItemNaturally(Location location, ItemStack item) {
		Item drop = new Item(location, item);
		entities.add(drop);
		return drop;
	}

	public void setMonsterSpawnLimit(int limit) {
		monsterSpawnLimit = limit;
	}
}
