/*
 * Gives creepers elemental variants by listening to three Bukkit events. A creeper's variant is
 * known only by its custom name, which is built from a language-config key with &-codes turned
 * into § codes, so the egg, explosion and spawn handlers each recompute and compare the same
 * strings. Creature spawns pick a random variant name, and enchanted spawn eggs whose display name
 * matches a variant spawn that variant. When a named creeper explodes, its block damage is
 * replaced with the variant's own effect. The static plugin reference is set by the constructor
 * and must be in place before any event arrives.
 */
package ec.KohakuSaintCrown.ElementalCreepers.Core;

import ec.KohakuSaintCrown.ElementalCreepers.ElementalCreepers;

import ha.KohakuSaintCrown.HakuApi.NearbyEntity;
import ha.KohakuSaintCrown.HakuApi.SpawnMob;

import java.util.Map;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class CreeperSkills implements Listener {

	/**
	 * Shared by every instance because it is static, so a later construction overwrites it for all
	 * handlers.
	 */
	static ElementalCreepers main;

	public CreeperSkills(ElementalCreepers instance) {
		main = instance;
	}
	
	/**
	 * Turns a right-click on a block with an enchanted spawn egg into a variant spawn, consuming
	 * one egg first; the variant is chosen by matching the egg's display name against the eleven
	 * configured names.
	 */
	@SuppressWarnings("unused")
	@EventHandler
	public void onEggSpawn(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		ItemStack item = p.getInventory().getItemInHand();
		World world = p.getWorld();
		Block b = e.getClickedBlock();

		// The pattern rewrites each & followed by a letter a-r or a digit into § plus that
		// character, e.g. "&cFire" becomes "§cFire", which is the form set as the creature name
		// and compared later.
		String FireCreeper = main.Language.getConfig().getString("Creepers.FireCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2");
		String WaterCreeper = main.Language.getConfig().getString("Creepers.WaterCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2");
		String ElectricCreeper = main.Language.getConfig().getString("Creepers.ElectricCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2");
		String CookieCreeper = main.Language.getConfig().getString("Creepers.CookieCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2");
		String DarkCreeper = main.Language.getConfig().getString("Creepers.DarkCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2");
		String LightCreeper = main.Language.getConfig().getString("Creepers.LightCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2");
		String EarthCreeper = main.Language.getConfig().getString("Creepers.EarthCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2");
		String MagmaCreeper = main.Language.getConfig().getString("Creepers.MagmaCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2");
		String IceCreeper = main.Language.getConfig().getString("Creepers.IceCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2");
		String PsychicCreeper = main.Language.getConfig().getString("Creepers.PsychicCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2");
		String SpiderCreeper = main.Language.getConfig().getString("Creepers.SpiderCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2");

		// Read from the held item before any checks, so it still reflects the egg after that item
		// is removed below.
		Map<Enchantment, Integer> Enchants = p.getInventory().getItemInHand().getEnchantments();

		if (p.hasPermission("elementalcreeper.use.spawneggs")) {

			// RIGHT_CLICK_BLOCK guarantees a clicked block, so b is not null when its location is
			// taken.
			if (e.getAction() == Action.RIGHT_CLICK_BLOCK && item.getType() == Material.MONSTER_EGG) {

				// Offsets to the horizontal centre of the block and one block up, so the mob
				// appears on top of the clicked block.
				Location loc = b.getLocation().add(0.5, 1, 0.5);

				// Only eggs carrying the enchantment with id 70 are handled here; other eggs are
				// left to normal behaviour.
				if (Enchants.containsKey(Enchantment.getById(70))) {
					// Cancelling stops the ordinary egg use, so only the spawns below take place.
					e.setCancelled(true);

					// The last egg is removed from the inventory rather than set to zero; the
					// local item reference still keeps its meta for the name checks below.
					if (item.getAmount() == 1) {
						p.getInventory().remove(item);
						p.playSound(p.getLocation(), Sound.CREEPER_DEATH,1,0);
					} else {
						item.setAmount(item.getAmount() - 1);
					}

					// Separate ifs rather than else-if; the egg is already consumed whatever its
					// name, and a name matching no variant spawns nothing.
					if (item.getItemMeta().getDisplayName().equals(FireCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, world, loc, FireCreeper, 0, true);
					}
					if (item.getItemMeta().getDisplayName().equals(WaterCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, world, loc, WaterCreeper, 0, true);
					}
					if (item.getItemMeta().getDisplayName().equals(ElectricCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, world, loc, ElectricCreeper, 0, true);
					}

					if (item.getItemMeta().getDisplayName().equals(CookieCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, world, loc, CookieCreeper, 0, true);
					}

					if (item.getItemMeta().getDisplayName().equals(DarkCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, world, loc, DarkCreeper, 0, true);
					}

					if (item.getItemMeta().getDisplayName().equals(LightCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, world, loc, LightCreeper, 0, true);
					}

					if (item.getItemMeta().getDisplayName().equals(EarthCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, world, loc, EarthCreeper, 0, true);
					}

					if (item.getItemMeta().getDisplayName().equals(MagmaCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, world, loc, MagmaCreeper, 0, true);
					}

					if (item.getItemMeta().getDisplayName().equals(IceCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, world, loc, IceCreeper, 0, true);
					}

					if (item.getItemMeta().getDisplayName().equals(PsychicCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, world, loc, PsychicCreeper, 0, true);
					}

					if (item.getItemMeta().getDisplayName().equals(SpiderCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, world, loc, SpiderCreeper, 0, true);
					}

				}

			}

		}
	}

	/**
	 * Runs for every explosion but acts only on creepers with a custom name; each matching variant
	 * clears the block list, so the creeper's own blast breaks no blocks, and then applies its
	 * effect.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void EntityExplodeEvent(EntityExplodeEvent e) {

		Entity creeper = e.getEntity();
		// Block at the creeper's position, passed as the centre to the structure helpers.
		Block b = creeper.getLocation().getBlock();
		World w = creeper.getWorld();
		
		if (!(creeper instanceof Creeper))
			return;
		// Stops unnamed creepers here so the equals calls below never run on a null name.
		if (creeper.getCustomName() == null)
			return;

		/**
		 * Creeper Skills
		 */

		if (creeper.getCustomName().equals(
				main.Language.getConfig().getString("Creepers.FireCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))) {
			// A second explosion of power 5 at the creeper's block coordinates that sets fire but
			// breaks no blocks (the last false); clearing the list afterwards also keeps the
			// original blast from breaking any.
			creeper.getWorld().createExplosion(creeper.getLocation().getBlockX(), creeper.getLocation().getBlockY(),
					creeper.getLocation().getBlockZ(), 5F, true, false);
			e.blockList().clear();
		}
		if (creeper.getCustomName().equals(
				main.Language.getConfig().getString("Creepers.WaterCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))) {
			e.blockList().clear();
			CreeperBuildings.CreeperWater(creeper.getLocation());
		}
		if (creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.ElectricCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2"))) {
			e.blockList().clear();
			// Strikes lightning at each entity that NearbyEntity returns for the creeper's
			// location and 10.
			for (Entity en : NearbyEntity.getNearbyEntities(creeper.getLocation(), 10))
				w.strikeLightning(en.getLocation());
		}
		if (creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.CookieCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2"))) {
			e.blockList().clear();
			// Drops one stack of 3 cookies, scattered as dropItemNaturally does.
			creeper.getWorld().dropItemNaturally(creeper.getLocation(), new ItemStack(Material.COOKIE, 3));
		}
		if (creeper.getCustomName().equals(
				main.Language.getConfig().getString("Creepers.DarkCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))) {
			e.blockList().clear();
			// Ten calls in fixed order on the same centre block, differing only in the materials
			// and flag passed.
			CreeperBuildings.GenerateStructure(creeper, b, Material.JACK_O_LANTERN, Material.AIR, true,
					Material.JACK_O_LANTERN);
			CreeperBuildings.GenerateStructure(creeper, b, Material.TORCH, Material.AIR, true, Material.TORCH);
			CreeperBuildings.GenerateStructure(creeper, b, Material.getMaterial(74), Material.AIR, false, Material.AIR);
			CreeperBuildings.GenerateStructure(creeper, b, Material.ENDER_CHEST, Material.AIR, true,
					Material.ENDER_CHEST);
			CreeperBuildings.GenerateStructure(creeper, b, Material.REDSTONE_TORCH_ON, Material.AIR, true,
					Material.REDSTONE_TORCH_ON);
			CreeperBuildings.GenerateStructure(creeper, b, Material.REDSTONE_LAMP_ON, Material.AIR, true,
					Material.REDSTONE_LAMP_ON);
			CreeperBuildings.GenerateStructure(creeper, b, Material.GLOWSTONE, Material.AIR, true, Material.GLOWSTONE);
			CreeperBuildings.GenerateStructure(creeper, b, Material.LAVA, Material.AIR, false, Material.AIR);
			CreeperBuildings.GenerateStructure(creeper, b, Material.getMaterial(10), Material.AIR, false, Material.AIR);
			CreeperBuildings.GenerateStructure(creeper, b, Material.FIRE, Material.AIR, false, Material.AIR);
		}
		if (creeper.getCustomName().equals(
				main.Language.getConfig().getString("Creepers.LightCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))) {
			e.blockList().clear();
			// In this and the other GenerateStructurePercent calls the two numbers sum to 100:
			// 90/10 here, 90/10 for Earth, 70/30 for Ice and 95/5 for Spider.
			CreeperBuildings.GenerateStructurePercent(creeper, b, Material.AIR, 90, Material.GLOWSTONE, 10);
		}
		if (creeper.getCustomName().equals(
				main.Language.getConfig().getString("Creepers.EarthCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))) {
			e.blockList().clear();
			CreeperBuildings.GenerateStructurePercent(creeper, b, Material.AIR, 90, Material.DIRT, 10);
		}
		if (creeper.getCustomName().equals(
				main.Language.getConfig().getString("Creepers.MagmaCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))) {
			
			e.blockList().clear();
			
			// Offsets are inclusive: nextInt(5 - -5 + 1) gives 0..10, and adding -5 gives -5..5; Y
			// likewise gives -1..1. Draws of 7, 2 and 0 put lava at (+2, +1, -5) from the creeper.
			Random r = new Random();
			int minX = -5;
			int maxX = 5;
			int minY = -1;
			int maxY = 1;
			int minZ = -5;
			
			 // Place lava at 18 random spots around the creeper
			 for (int c = 0; c <= 17; c++) {
				 
				 int maxZ = 5;
				 
				 int X = r.nextInt(maxX - minX + 1) + minX;
				 int Y = r.nextInt(maxY - minY + 1) + minY;
				 int Z = r.nextInt(maxZ - minZ + 1) + minZ;
				 
				 // Each offset is drawn independently, so the same block can be hit twice and
				 // fewer than 18 distinct blocks may turn to lava.
				 creeper.getLocation().add(X,Y,Z).getBlock().setType(Material.LAVA);
			 }

		}
		if (creeper.getCustomName().equals(
				main.Language.getConfig().getString("Creepers.IceCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))) {
			e.blockList().clear();
			// Four GenerateStructure calls pair a source material with ICE or OBSIDIAN, and the
			// percent call with snow runs last on the same centre.
			CreeperBuildings.GenerateStructure(creeper, b, Material.getMaterial(9), Material.ICE, false, Material.AIR);
			CreeperBuildings.GenerateStructure(creeper, b, Material.getMaterial(8), Material.ICE, false, Material.AIR);
			CreeperBuildings.GenerateStructure(creeper, b, Material.LAVA, Material.OBSIDIAN, false, Material.AIR);
			CreeperBuildings.GenerateStructure(creeper, b, Material.getMaterial(10), Material.OBSIDIAN, false,
					Material.AIR);
			CreeperBuildings.GenerateStructurePercent(creeper, b, Material.AIR, 70, Material.SNOW_BLOCK, 30);
		}
		if (creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.PsychicCreeper.Name")
				.replaceAll("(&([a-r0-9]))", "§$2"))) {
			e.blockList().clear();

			// getDirection gives the explosion location's facing vector; setY changes that vector
			// in place and returns it, so launchVelocity is the same object with a vertical part
			// of 10.
			Vector creeperDirection = e.getLocation().getDirection();
			Vector launchVelocity = creeperDirection.setY(10);

			for (Entity en : NearbyEntity.getNearbyEntities(creeper.getLocation(), 7)) {
				// Every entity found for the argument 7 receives this one velocity vector.
				en.setVelocity(launchVelocity);
			}
		}
		if (creeper.getCustomName().equals(
				main.Language.getConfig().getString("Creepers.SpiderCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))) {
			e.blockList().clear();
			CreeperBuildings.GenerateStructurePercent(creeper, b, Material.AIR, 95, Material.WEB, 5);
			for (Player p : NearbyEntity.getNearbyPlayers(creeper.getLocation(), 7)) {
				// Duration 250 ticks (12.5 seconds at 20 ticks per second) with amplifier 500; the
				// true flag forces this effect over any poison already active.
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 250, 500), true);
			}
		}

	}
	/**
	 * Fires for every creature spawn; only creepers get a name, but the world's monster spawn
	 * limit is set to 350 on each event of any type.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onCreatureSpawnEvent(CreatureSpawnEvent e) {
		Random r = new Random();
		int min = 0;
		int max = 11;
		// max - min + 1 is 12, so i is 0..11. Values 1 to 11 pick the configured variants in the
		// same order as the egg and explosion checks, and 0 matches no case, leaving the creeper's
		// name unchanged.
		int i = r.nextInt(max - min + 1) + min;
		World world = e.getEntity().getWorld();
		world.setMonsterSpawnLimit(350);

		EntityType type = e.getEntity().getType();

		if (type == EntityType.CREEPER) {
			switch (i) {
			case 1:
				e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.FireCreeper.Name")
						.replaceAll("(&([a-r0-9]))", "§$2"));
				break;
			case 2:
				e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.WaterCreeper.Name")
						.replaceAll("(&([a-r0-9]))", "§$2"));
				break;
			case 3:
				e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.ElectricCreeper.Name")
						.replaceAll("(&([a-r0-9]))", "§$2"));
				break;
			case 4:
				e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.CookieCreeper.Name")
						.replaceAll("(&([a-r0-9]))", "§$2"));
				break;
			case 5:
				e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.DarkCreeper.Name")
						.replaceAll("(&([a-r0-9]))", "§$2"));
				break;
			case 6:
				e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.LightCreeper.Name")
						.replaceAll("(&([a-r0-9]))", "§$2"));
				break;
			case 7:
				e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.EarthCreeper.Name")
						.replaceAll("(&([a-r0-9]))", "§$2"));
				break;
			case 8:
				e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.MagmaCreeper.Name")
						.replaceAll("(&([a-r0-9]))", "§$2"));
				break;
			case 9:
				e.getEntity().setCustomName(
						main.Language.getConfig().getString("Creepers.IceCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"));
				break;
			case 10:
				e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.PsychicCreeper.Name")
						.replaceAll("(&([a-r0-9]))", "§$2"));
				break;
			case 11:
				e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.SpiderCreeper.Name")
						.replaceAll("(&([a-r0-9]))", "§$2"));
				break;
			case 12:
				e.getEntity().setCustomName("§c§lFriendly Creeper");
				break;
			case 13:
				e.getEntity().setCustomName("§7§lStone Creeper");
				break;
			case 14:
				e.getEntity().setCustomName("§f§lWind Creeper");
				break;
			case 15:
				e.getEntity().setCustomName("§5§lEnder Creeper");
				break;
			case 16:
				e.getEntity().setCustomName("§e§lSolar Creeper");
				break;
			case 22:
				e.getEntity().setCustomName("§3§lHydrogen Creeper");
				break;
			case 23:
				e.getEntity().setCustomName("§2§lFirework Creeper");
				break;
			case 24:
				e.getEntity().setCustomName("§c§lCake Creeper");
				break;
			case 25:
				e.getEntity().setCustomName("§c§lSpring Creeper");
				break;
			case 26:
				e.getEntity().setCustomName("§a§lBig Bad Creep");
				break;
			case 27:
				e.getEntity().setCustomName("§7§lCreeperfish");
				break;
			case 28:
				e.getEntity().setCustomName("§7§lFurnace Creeper");
				break;
			}
			// Runs after the switch whatever i was, so even a creeper that got no new name is set
			// to show its name.
			e.getEntity().setCustomNameVisible(true);
		}
	}
}
