/*
 * Finds entities near a location by measuring each entity of its world; getNearbyPlayers filters
 * that list to players, so both walk the whole world on each call.
 */
package ha.KohakuSaintCrown.HakuApi;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class NearbyEntity {

	/** The entities of the location's world within radius of it, in a new list. */
	public static List<Entity> getNearbyEntities(Location loc, int radius) {
		List<Entity> nearby = new ArrayList<Entity>();
		for (Entity en : loc.getWorld().getEntities()) {
			// The bound is inclusive: at radius 5, an entity exactly 5 blocks off is kept.
			if (en.getLocation().distance(loc) <= radius)
				nearby.add(en);
		}
		return nearby;
	}

	public static List<Player> getNearbyPlayers(Location loc, int radius) {
		List<Player> players = new ArrayList<Player>();
		for (Entity en : getNearbyEntities(loc, radius)) {
			if (en instanceof Player)
				players.add((Player) en);
		}
		return players;
	}
}
