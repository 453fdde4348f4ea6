// Stand-in for the Bukkit server API: an example server where one operator types acts on standard input.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		PluginManager pm = server.getPluginManager();
		JavaPlugin plugin = pm.loadPlugin(new File(args[0]));
		pm.enablePlugin(plugin);
		World world = new World();
		for (int x = -10; x <= 10; x++) {
			for (int z = -10; z <= 10; z++)
				world.getBlockAt(x, 63, z).setType(Material.STONE);
		}
		Player player = new Player(new Location(world, 0.5, 64, 0.5), true);
		world.getEntities().add(player);
		System.out.println("You stand on a stone floor. Type /ec ..., click N, use, spawn or explode; end of input stops the server.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			try {
				if (line.startsWith("/"))
					server.dispatchCommand(player, line.substring(1));
				else if (line.startsWith("click ") && player.getOpenInventory() != null)
					pm.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(line.substring(6).trim())));
				else if (line.equals("use"))
					pm.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.getLocation().add(0, -1, 0).getBlock()));
				else if (line.equals("spawn"))
					world.spawnEntity(player.getLocation().add(2, 0, 0), EntityType.CREEPER);
				else if (line.equals("explode"))
					explode(world, pm);
				else
					System.out.println("Type /ec ..., click N (with a menu open), use, spawn or explode.");
			} catch (RuntimeException e) {
				System.out.println("Cannot do that: " + e);
			}
			show(player, world);
		}
		pm.disablePlugin(plugin);
	}

	/** Each creeper explodes: the non-air blocks next to it that the plug-in leaves in the list become air. */
	private static void explode(World world, PluginManager pm) {
		for (Entity creeper : new ArrayList<>(world.getEntities())) {
			if (!(creeper instanceof Creeper))
				continue;
			Location at = creeper.getLocation();
			List<Block> blocks = new ArrayList<>();
			// A creeper explosion on a real server can break blocks several blocks away and hurts
			// entities near it, but this stub only gathers the non-air blocks in the 3×3×3 cube
			// around the creeper's block and damages no entity.
			for (int x = -1; x <= 1; x++) {
				for (int y = -1; y <= 1; y++) {
					for (int z = -1; z <= 1; z++) {
						Block block = world.getBlockAt(at.getBlockX() + x, at.getBlockY() + y, at.getBlockZ() + z);
						if (block.getType() != Material.AIR)
							blocks.add(block);
					}
				}
			}
			System.out.println("[" + creeper + " explodes]");
			pm.callEvent(new EntityExplodeEvent(creeper, at, blocks));
			for (Block block : blocks)
				block.setType(Material.AIR);
			creeper.remove();
		}
	}

	private static void show(Player player, World world) {
		Inventory menu = player.getOpenInventory();
		if (menu != null) {
			System.out.println("Open menu: " + menu.getName().replaceAll("§.", ""));
			list(menu);
		}
		System.out.println("Your items:");
		list(player.getInventory());
		System.out.println("You: " + player + ", effects " + player.getActivePotionEffects());
		for (Entity entity : world.getEntities()) {
			if (entity != player)
				System.out.println("  " + entity);
		}
		Location at = player.getLocation();
		Map<Material, Integer> counts = new TreeMap<>();
		for (int x = -5; x <= 5; x++) {
			for (int y = -5; y <= 5; y++) {
				for (int z = -5; z <= 5; z++)
					counts.merge(world.getBlockAt(at.getBlockX() + x, at.getBlockY() + y, at.getBlockZ() + z).getType(), 1, Integer::sum);
			}
		}
		counts.remove(Material.AIR);
		System.out.println("Blocks within 5 of you: " + counts);
	}

	private static void list(Inventory inventory) {
		for (int i = 0; i < inventory.getContents().length; i++) {
			if (inventory.getItem(i) != null)
				System.out.println("  " + i + ": " + inventory.getItem(i));
		}
	}
}
