/*
 * Spawns an entity of the given type at a location, then gives it a custom name, fire ticks and
 * name visibility.
 */
package ha.KohakuSaintCrown.HakuApi;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class SpawnMob {

	public static void spawnMob(EntityType type, World world, Location loc, String name, int fireTicks, boolean nameVisible) {
		Entity mob = world.spawnEntity(loc, type);
		mob.setCustomName(name);
		mob.setFireTicks(fireTicks);
		mob.setCustomNameVisible(nameVisible);
	}
}
