/*
 * Drives the ElementalCreepers plug-in end to end through the Server built in enable(). Each test
 * gets a fresh world and a fresh server with the plug-in loaded from classes and enabled, an
 * operator at x 0.5 and a stone block beneath the spawn point. Tests act only through dispatched
 * commands and through click, interact and explode events passed to the plug-in manager. They then
 * check messages, open inventories, world entities and block types. Expected names come from the
 * plug-in's own Language configuration, so the assertions follow whatever that file holds.
 */
package ec.KohakuSaintCrown.ElementalCreepers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

/** The plug-in as the stand-in server loads it from target/classes; the tests run in target/. */
public class ElementalCreepersTest {

	/**
	 * The order matches the slots of the eggs menu: slot i holds the egg of ELEMENTS[i], so slot 0
	 * is fire, 1 water and 3 cookie.
	 */
	private static final String[] ELEMENTS = { "FireCreeper", "WaterCreeper", "ElectricCreeper", "CookieCreeper", "DarkCreeper",
			"LightCreeper", "EarthCreeper", "MagmaCreeper", "IceCreeper", "PsychicCreeper", "SpiderCreeper" };
	/**
	 * Matches the data folder plugins/<name>/ that loadPlugin gives, when plugin.yml names the
	 * plug-in ElementalCreepers.
	 */
	private static final File LANGUAGE = new File("plugins/ElementalCreepers/Language.yml");

	/**
	 * JUnit builds a new test instance for each test, so no blocks or entities carry over between
	 * tests.
	 */
	private final World world = new World();
	private Server server;
	private ElementalCreepers plugin;
	private Player op;

	@Before
	public void start() throws Exception {
		// Deleted first, so the file checked by enablingWritesTheLanguageFile is the one this
		// enable writes.
		LANGUAGE.delete();
		enable();
		op = player(true, 0.5);
		// This is the block that use() right-clicks and that explode() offers to break.
		world.getBlockAt(0, 63, 0).setType(Material.STONE);
	}

	/**
	 * A new Server also means a new PluginManager, so listeners from an earlier load get no
	 * events. Its constructor closes enchantment registration, which is why the glow must reopen
	 * it.
	 */
	private void enable() throws Exception {
		server = new Server();
		Bukkit.setServer(server);
		plugin = (ElementalCreepers) server.getPluginManager().loadPlugin(new File("classes"));
		server.getPluginManager().enablePlugin(plugin);
	}

	private Player player(boolean isOp, double x) {
		Player player = new Player(new Location(world, x, 64, 0.5), isOp);
		world.getEntities().add(player);
		return player;
	}

	private String name(String element) {
		// Turning & into § lets the config value compare equal to the colour-coded display names
		// and creeper names.
		return plugin.Language.getConfig().getString("Creepers." + element + ".Name").replace('&', '§');
	}

	private InventoryClickEvent click(Player player, int slot) {
		// Returned so the caller can check whether a listener cancelled the click.
		InventoryClickEvent click = new InventoryClickEvent(player, player.getOpenInventory(), slot);
		server.getPluginManager().callEvent(click);
		return click;
	}

	/** Right-clicks the block at 0, 63, 0; the server uses the egg itself unless the event comes back cancelled. */
	private boolean use(Player player) {
		PlayerInteractEvent use = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, world.getBlockAt(0, 63, 0));
		server.getPluginManager().callEvent(use);
		return use.isCancelled();
	}

	private List<Entity> entities(Class<?> type) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : world.getEntities()) {
			if (type.isInstance(entity))
				found.add(entity);
		}
		return found;
	}

	private Entity creeper(String element, double x) {
		Entity creeper = world.spawnEntity(new Location(world, x, 64, 0.5), EntityType.CREEPER);
		// A null element gives a plain creeper with no name.
		creeper.setCustomName(element == null ? null : name(element));
		return creeper;
	}

	/** The entity explodes as the server makes it: the blocks left in the list are broken, and it is gone. */
	private List<Block> explode(Entity entity) {
		// A mutable copy is needed because handlers may remove blocks, and the fixed-size list
		// from Arrays.asList would throw on removal.
		List<Block> blocks = new ArrayList<>(Arrays.asList(world.getBlockAt(0, 63, 0)));
		server.getPluginManager().callEvent(new EntityExplodeEvent(entity, entity.getLocation(), blocks));
		// The entity is removed only after the event, so handlers still find it in the world while
		// they run.
		entity.remove();
		return blocks;
	}

	@Test
	public void enablingWritesTheLanguageFile() throws Exception {
		// Byte-for-byte equality means the bundled resource is copied unchanged.
		assertArrayEquals(Files.readAllBytes(new File("classes/Language.yml").toPath()), Files.readAllBytes(LANGUAGE.toPath()));
	}

	@Test
	public void bannerOnlyForOperators() {
		server.dispatchCommand(op, "ec");
		// The op gets the five-line banner; the guest below gets neither a message nor an open
		// menu.
		assertEquals(5, op.getMessages().size());
		assertTrue(op.getMessages().get(2).contains("/ec help"));
		Player guest = player(false, 3.5);
		server.dispatchCommand(guest, "ec eggs");
		assertTrue(guest.getMessages().isEmpty());
		assertNull(guest.getOpenInventory());
	}

	@Test
	public void helpByTheCommandsName() {
		server.dispatchCommand(op, "elementalcreepers help");
		assertTrue(op.getMessages().contains("§2/ec spawn §c- §aOpen the Creeper Spawn menu"));
		// The console is no player: the command ends without an error.
		assertTrue(server.dispatchCommand(Bukkit.getConsoleSender(), "ec help"));
	}

	@Test
	public void infoShowsTheVersion() {
		server.dispatchCommand(op, "ec info");
		assertTrue(op.getMessages().contains("§a               Plugin Version: 1.0"));
	}

	@Test
	public void eggsMenuGivesGlowingEggs() {
		server.dispatchCommand(op, "ec eggs");
		Inventory menu = op.getOpenInventory();
		assertEquals("§2§lCreeper Eggs", menu.getName());
		for (int i = 0; i < ELEMENTS.length; i++) {
			assertEquals(Material.MONSTER_EGG, menu.getItem(i).getType());
			assertEquals(name(ELEMENTS[i]), menu.getItem(i).getItemMeta().getDisplayName());
			// 70 is the glow id used by ItemUtil.
			assertTrue(menu.getItem(i).getEnchantments().containsKey(Enchantment.getById(70)));
		}
		// The slot after the last element stays empty.
		assertNull(menu.getItem(ELEMENTS.length));
		// Slot 3 is CookieCreeper. With an empty inventory the egg lands in slot 0, the hand.
		assertTrue(click(op, 3).isCancelled());
		ItemStack egg = op.getInventory().getItemInHand();
		assertEquals(name("CookieCreeper"), egg.getItemMeta().getDisplayName());
		assertTrue(egg.getEnchantments().containsKey(Enchantment.getById(70)));
		// An empty slot gives nothing.
		assertTrue(click(op, 20).isCancelled());
		// Slot 1 staying empty shows that the empty slot 20 added nothing.
		assertNull(op.getInventory().getItem(1));
	}

	@Test
	public void spawnMenuSpawnsAtThePlayer() {
		server.dispatchCommand(op, "ec spawn");
		assertEquals("§2§lCreeper Spawn", op.getOpenInventory().getName());
		// Spawn-menu items carry no glow; the test below uses one as an egg that must do nothing.
		assertTrue(op.getOpenInventory().getItem(1).getEnchantments().isEmpty());
		assertTrue(click(op, 1).isCancelled());
		assertNull(op.getOpenInventory());
		Entity creeper = entities(Creeper.class).get(0);
		assertEquals(name("WaterCreeper"), creeper.getCustomName());
		assertTrue(creeper.isCustomNameVisible());
		// The creeper appears in the op's block, the menu closes and no item is handed out.
		assertEquals(op.getLocation().getBlock(), creeper.getLocation().getBlock());
		assertEquals(Material.AIR, op.getInventory().getItemInHand().getType());
	}

	@Test
	public void eggSpawnsItsCreeperAboveTheBlock() {
		server.dispatchCommand(op, "ec eggs");
		click(op, 0);
		ItemStack egg = op.getInventory().getItemInHand();
		// With 2 eggs, the first use must leave 1 rather than empty the hand.
		egg.setAmount(2);
		// Cancelled means the plug-in spawned the creeper itself instead of leaving it to the
		// server.
		assertTrue(use(op));
		assertEquals(1, egg.getAmount());
		use(op);
		assertEquals(Material.AIR, op.getInventory().getItemInHand().getType());
		assertEquals(2, entities(Creeper.class).size());
		for (Entity creeper : entities(Creeper.class)) {
			assertEquals(name("FireCreeper"), creeper.getCustomName());
			// Each creeper stands at 0, 64, 0, one block above the clicked stone at y 63.
			assertEquals(world.getBlockAt(0, 64, 0), creeper.getLocation().getBlock());
		}
		// A player without the permission, and an egg without the glow, spawn nothing.
		click(op, 0);
		Player guest = player(false, 3.5);
		// The guest gets the same glowing egg object in its own hand slot.
		guest.getInventory().addItem(op.getInventory().getItemInHand());
		assertFalse(use(guest));
		server.dispatchCommand(op, "ec spawn");
		// Replaces the op's glowing egg with the unglowing spawn-menu item from slot 0.
		op.getInventory().setItem(0, op.getOpenInventory().getItem(0));
		assertFalse(use(op));
		// Neither use consumed an egg, and the creeper count stays at 2.
		assertEquals(1, guest.getInventory().getItemInHand().getAmount());
		assertEquals(Material.MONSTER_EGG, op.getInventory().getItemInHand().getType());
		assertEquals(2, entities(Creeper.class).size());
	}

	@Test
	public void naturalCreepersGetAnElementOrNone() {
		Set<String> expected = new HashSet<>();
		expected.add(null);
		for (String element : ELEMENTS)
			expected.add(name(element));
		Set<String> names = new HashSet<>();
		// Set equality needs every element's name and null (a creeper left plain) to turn up among
		// the 400 spawns, and no other name.
		for (int i = 0; i < 400; i++) {
			Entity creeper = world.spawnEntity(new Location(world, 0, 64, 0), EntityType.CREEPER);
			assertTrue(creeper.isCustomNameVisible());
			names.add(creeper.getCustomName());
		}
		assertEquals(expected, names);
	}

	@Test
	public void onlyElementalCreepersKeepTheBlocks() {
		for (String element : ELEMENTS)
			assertTrue(element, explode(creeper(element, 300.5)).isEmpty());
		assertEquals(1, explode(creeper(null, 300.5)).size());
		Entity notCreeper = world.spawnEntity(new Location(world, 300, 64, 0), EntityType.LIGHTNING);
		notCreeper.setCustomName(name("FireCreeper"));
		assertEquals(1, explode(notCreeper).size());
	}

	@Test
	public void blastsChangeTheBlocksAround() {
		// Water fills the 5 by 5 square from -2 to 2 at y 64; the ring at distance 3 stays air.
		explode(creeper("WaterCreeper", 0.5));
		for (int x = -3; x <= 3; x++) {
			for (int z = -3; z <= 3; z++)
				assertEquals(x + "," + z, Math.abs(x) <= 2 && Math.abs(z) <= 2 ? Material.WATER : Material.AIR, world.getBlockAt(x, 64, z).getType());
		}
		world.getBlockAt(101, 64, 0).setType(Material.WATER);
		world.getBlockAt(102, 64, 0).setType(Material.STATIONARY_WATER);
		world.getBlockAt(103, 64, 0).setType(Material.LAVA);
		// Near the ice blast, flowing and still water both freeze, and lava becomes obsidian.
		explode(creeper("IceCreeper", 100.5));
		assertEquals(Material.ICE, world.getBlockAt(101, 64, 0).getType());
		assertEquals(Material.ICE, world.getBlockAt(102, 64, 0).getType());
		assertEquals(Material.OBSIDIAN, world.getBlockAt(103, 64, 0).getType());
		world.getBlockAt(201, 64, 0).setType(Material.TORCH);
		world.getBlockAt(202, 64, 0).setType(Material.GLOWING_REDSTONE_ORE);
		explode(creeper("DarkCreeper", 200.5));
		assertEquals(Material.AIR, world.getBlockAt(201, 64, 0).getType());
		assertEquals(Material.AIR, world.getBlockAt(202, 64, 0).getType());
		// Both light sources vanish, but only the torch is dropped as an item.
		List<Entity> drops = entities(Item.class);
		assertEquals(1, drops.size());
		assertEquals(Material.TORCH, ((Item) drops.get(0)).getItemStack().getType());
	}

	@Test
	public void blastsReachTheEntitiesAround() {
		// At x 20.5 this player is out of reach of blasts at 2.5, while the op at 0.5 is 2 blocks
		// away.
		Player far = player(true, 20.5);
		explode(creeper("CookieCreeper", 2.5));
		ItemStack cookies = ((Item) entities(Item.class).get(0)).getItemStack();
		assertEquals(Material.COOKIE, cookies.getType());
		assertEquals(3, cookies.getAmount());
		explode(creeper("ElectricCreeper", 2.5));
		Set<Block> struck = new HashSet<>();
		for (Entity lightning : world.getEntities()) {
			if (lightning.getType() == EntityType.LIGHTNING)
				struck.add(lightning.getLocation().getBlock());
		}
		// Lightning strikes exactly the op's block and the creeper's block at 2, 64, 0, never the
		// far player.
		assertEquals(new HashSet<>(Arrays.asList(op.getLocation().getBlock(), world.getBlockAt(2, 64, 0))), struck);
		explode(creeper("SpiderCreeper", 2.5));
		assertEquals(PotionEffectType.POISON, op.getActivePotionEffects().iterator().next().getType());
		assertTrue(far.getActivePotionEffects().isEmpty());
		explode(creeper("PsychicCreeper", 2.5));
		// The psychic blast sets the op's vertical velocity to 10 and leaves the far player at 0.
		assertEquals(10, op.getVelocity().getY(), 0);
		assertEquals(0, far.getVelocity().getY(), 0);
	}

	@Test
	public void editedNameIsShownAfterTheNextStart() throws Exception {
		// The file keeps only a new fire name. After the restart it must not be refilled with the
		// other names, yet water still shows its default name.
		Files.write(LANGUAGE.toPath(), "Creepers:\n  FireCreeper:\n    Name: '&cBurner'\n".getBytes(StandardCharsets.UTF_8));
		// The plug-in is disabled before enable() builds a new server and loads it again.
		server.getPluginManager().disablePlugin(plugin);
		enable();
		assertFalse(new String(Files.readAllBytes(LANGUAGE.toPath()), StandardCharsets.UTF_8).contains("Water"));
		server.dispatchCommand(op, "ec eggs");
		assertEquals("§cBurner", op.getOpenInventory().getItem(0).getItemMeta().getDisplayName());
		assertEquals("§9§lWater Creeper", op.getOpenInventory().getItem(1).getItemMeta().getDisplayName());
	}
}
