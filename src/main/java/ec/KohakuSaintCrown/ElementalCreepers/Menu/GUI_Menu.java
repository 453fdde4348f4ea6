/*
 * Builds two 27-slot chest menus that list eleven creeper variants as monster eggs, and reacts to
 * clicks in them. One menu spawns the chosen creeper at the clicking player; the other gives the
 * player an egg. All display text comes from the plugin's language config, with & colour codes
 * turned into section-sign codes. The menu builders and the click handler read the same config
 * keys with the same regexes, and the handler finds which menu and which creeper was clicked only
 * by comparing those rebuilt strings with the inventory name and the item's display name. The
 * constructor sets the static main reference, and both static menu methods need it set before they
 * run.
 */
package ec.KohakuSaintCrown.ElementalCreepers.Menu;

import ec.KohakuSaintCrown.ElementalCreepers.ElementalCreepers;

import ha.KohakuSaintCrown.HakuApi.ItemUtil;
import ha.KohakuSaintCrown.HakuApi.SpawnMob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Registered as a Bukkit listener so that onInventoryClick receives click events. The menu
 * builders are static and need no instance, but they still read main, which only the constructor
 * assigns.
 */
public class GUI_Menu implements Listener
{
	/**
	 * Plugin handle used for main.Language. Each constructor call overwrites it, so every static
	 * method uses the plugin from the most recently constructed instance.
	 */
	static ElementalCreepers main;
	public GUI_Menu(ElementalCreepers instance) {
		main = instance;
	}

	/**
	 * Maps a player being given a menu to the inventory built for them. Each menu method adds the
	 * player and removes them again in the same call, so the map does not keep a lasting record of
	 * open menus.
	 */
	static final HashMap<Player, Inventory> GuiMenu = new HashMap<Player, Inventory>();

	/**
	 * Builds the spawn menu and opens it for p. It reads the title, then a display name and a
	 * description list for each creeper. onInventoryClick later matches these names, so the keys
	 * and the regex here must stay in step with that method.
	 */
	@SuppressWarnings("unused")
	public static void SpawnMenu(Player p)
	{

		// Turns each & followed by a lowercase letter a to o, or by a digit, into a section sign
		// plus that character, so "&6Spawn" becomes "§6Spawn". A letter outside that range, such
		// as "&r", stays as typed, because the title range is narrower than the a to r range used
		// for creeper names.
		String SpawnMenuTittle = main.Language.getConfig().getString("Menu-GUI.Creeper-Spawn.Tittle").replaceAll("(&([a-o0-9]))", "\u00A7$2");

		// Uses the a to r range, so "&r" also becomes a code here. The resulting string is both
		// the egg's name and the value the click handler compares against.
		String FireCreeper = main.Language.getConfig().getString("Creepers.FireCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		// Raw list from the config, cast to ArrayList when the item is built below.
		List FireCreeperDesc = main.Language.getConfig().getList("Creepers.FireCreeper.Desc");

		String WaterCreeper = main.Language.getConfig().getString("Creepers.WaterCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List WaterCreeperDesc = main.Language.getConfig().getList("Creepers.WaterCreeper.Desc");

		String ElectricCreeper = main.Language.getConfig().getString("Creepers.ElectricCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List ElectricCreeperDesc = main.Language.getConfig().getList("Creepers.ElectricCreeper.Desc");

		String CookieCreeper = main.Language.getConfig().getString("Creepers.CookieCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List CookieCreeperDesc = main.Language.getConfig().getList("Creepers.CookieCreeper.Desc");

		String DarkCreeper = main.Language.getConfig().getString("Creepers.DarkCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List DarkCreeperDesc = main.Language.getConfig().getList("Creepers.DarkCreeper.Desc");

		String LightCreeper = main.Language.getConfig().getString("Creepers.LightCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List LightCreeperDesc = main.Language.getConfig().getList("Creepers.LightCreeper.Desc");

		String EarthCreeper = main.Language.getConfig().getString("Creepers.EarthCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List EarthCreeperDesc = main.Language.getConfig().getList("Creepers.EarthCreeper.Desc");

		String MagmaCreeper = main.Language.getConfig().getString("Creepers.MagmaCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List MagmaCreeperDesc = main.Language.getConfig().getList("Creepers.MagmaCreeper.Desc");

		String IceCreeper = main.Language.getConfig().getString("Creepers.IceCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List IceCreeperDesc = main.Language.getConfig().getList("Creepers.IceCreeper.Desc");

		String PsychicCreeper = main.Language.getConfig().getString("Creepers.PsychicCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List PsychicCreeperDesc = main.Language.getConfig().getList("Creepers.PsychicCreeper.Desc");

		String SpiderCreeper = main.Language.getConfig().getString("Creepers.SpiderCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List SpiderCreeperDesc = main.Language.getConfig().getList("Creepers.SpiderCreeper.Desc");

		// Passes when p is not in GuiMenu. Because p is removed again later in this call, the
		// check normally passes on every call.
		if (!GuiMenu.containsKey(p))
		{
			// Creates a menu with no holder and 27 slots (three rows) under the translated title.
			// The click handler recognises this menu only by that title.
			Inventory MainMenu = Bukkit.createInventory(null, 27, SpawnMenuTittle);
			GuiMenu.put(p, MainMenu);
			// Opens the menu for each player key in the map and removes p inside the loop. The
			// eggs below are placed into the same Inventory object after it has been opened.
			for (Player pInv : GuiMenu.keySet())
			{
				pInv.openInventory(MainMenu);
				GuiMenu.remove(p);
			}

			// Makes one monster egg per creeper, with the configured name and the description list
			// as lore. The final false is the only argument that differs from the items in
			// EggMenu.
			ItemStack FireC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, FireCreeper, (ArrayList) FireCreeperDesc, false);
			ItemStack WaterC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, WaterCreeper, (ArrayList) WaterCreeperDesc, false);
			ItemStack ElectricC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, ElectricCreeper, (ArrayList) ElectricCreeperDesc, false);
			ItemStack CookieC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, CookieCreeper, (ArrayList) CookieCreeperDesc, false);
			ItemStack DarkC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, DarkCreeper, (ArrayList) DarkCreeperDesc, false);
			ItemStack LightC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, LightCreeper, (ArrayList) LightCreeperDesc, false);
			ItemStack EarthC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, EarthCreeper, (ArrayList) EarthCreeperDesc, false);
			ItemStack MagmaC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, MagmaCreeper, (ArrayList) MagmaCreeperDesc, false);
			ItemStack IceC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, IceCreeper, (ArrayList) IceCreeperDesc, false);
			ItemStack PsyC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, PsychicCreeper, (ArrayList) PsychicCreeperDesc, false);
			ItemStack SpiderC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, SpiderCreeper, (ArrayList) SpiderCreeperDesc, false);

			// The eleven eggs fill slots 0 to 10 in order from Fire to Spider, and slots 11 to 26
			// stay empty. A click on an empty slot is not a monster egg click, so the handler only
			// cancels it.
			MainMenu.setItem(0, FireC); MainMenu.setItem(1, WaterC);
			MainMenu.setItem(2, ElectricC); MainMenu.setItem(3, CookieC);
			MainMenu.setItem(4, DarkC); MainMenu.setItem(5, LightC);
			MainMenu.setItem(6, EarthC); MainMenu.setItem(7, MagmaC);
			MainMenu.setItem(8, IceC); MainMenu.setItem(9, PsyC);
			MainMenu.setItem(10, SpiderC);
		}
	}

	/**
	 * Builds the egg menu. It mirrors SpawnMenu in keys, slots and order; only the title key and
	 * the final flag on each item differ. The click handler tells the two menus apart by title
	 * alone.
	 */
	@SuppressWarnings("unused")
	public static void EggMenu(Player p)
	{

		// Uses the same a to o colour conversion as the spawn title. If both configured titles end
		// up identical, a click runs both branches of the handler.
		String EggMenuTittle = main.Language.getConfig().getString("Menu-GUI.Creeper-Eggs.Tittle").replaceAll("(&([a-o0-9]))", "\u00A7$2");

		String FireCreeper = main.Language.getConfig().getString("Creepers.FireCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List FireCreeperDesc = main.Language.getConfig().getList("Creepers.FireCreeper.Desc");

		String WaterCreeper = main.Language.getConfig().getString("Creepers.WaterCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List WaterCreeperDesc = main.Language.getConfig().getList("Creepers.WaterCreeper.Desc");

		String ElectricCreeper = main.Language.getConfig().getString("Creepers.ElectricCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List ElectricCreeperDesc = main.Language.getConfig().getList("Creepers.ElectricCreeper.Desc");

		String CookieCreeper = main.Language.getConfig().getString("Creepers.CookieCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List CookieCreeperDesc = main.Language.getConfig().getList("Creepers.CookieCreeper.Desc");

		String DarkCreeper = main.Language.getConfig().getString("Creepers.DarkCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List DarkCreeperDesc = main.Language.getConfig().getList("Creepers.DarkCreeper.Desc");

		String LightCreeper = main.Language.getConfig().getString("Creepers.LightCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List LightCreeperDesc = main.Language.getConfig().getList("Creepers.LightCreeper.Desc");

		String EarthCreeper = main.Language.getConfig().getString("Creepers.EarthCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List EarthCreeperDesc = main.Language.getConfig().getList("Creepers.EarthCreeper.Desc");

		String MagmaCreeper = main.Language.getConfig().getString("Creepers.MagmaCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List MagmaCreeperDesc = main.Language.getConfig().getList("Creepers.MagmaCreeper.Desc");

		String IceCreeper = main.Language.getConfig().getString("Creepers.IceCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List IceCreeperDesc = main.Language.getConfig().getList("Creepers.IceCreeper.Desc");

		String PsychicCreeper = main.Language.getConfig().getString("Creepers.PsychicCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List PsychicCreeperDesc = main.Language.getConfig().getList("Creepers.PsychicCreeper.Desc");

		String SpiderCreeper = main.Language.getConfig().getString("Creepers.SpiderCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		List SpiderCreeperDesc = main.Language.getConfig().getList("Creepers.SpiderCreeper.Desc");

		if (!GuiMenu.containsKey(p))
		{
			Inventory MainMenu = Bukkit.createInventory(null, 27, EggMenuTittle);
			GuiMenu.put(p, MainMenu);
			// Same pattern as SpawnMenu: the menu is opened for the map's keys and p is removed,
			// and the eggs are added afterwards to the opened Inventory.
			for (Player pInv : GuiMenu.keySet())
			{
				pInv.openInventory(MainMenu);
				GuiMenu.remove(p);
			}

			// Passes true as the final flag, where SpawnMenu passes false. Slots and order below
			// match SpawnMenu exactly.
			ItemStack FireC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, FireCreeper, (ArrayList) FireCreeperDesc, true);
			ItemStack WaterC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, WaterCreeper, (ArrayList) WaterCreeperDesc, true);
			ItemStack ElectricC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, ElectricCreeper, (ArrayList) ElectricCreeperDesc, true);
			ItemStack CookieC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, CookieCreeper, (ArrayList) CookieCreeperDesc, true);
			ItemStack DarkC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, DarkCreeper, (ArrayList) DarkCreeperDesc, true);
			ItemStack LightC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, LightCreeper, (ArrayList) LightCreeperDesc, true);
			ItemStack EarthC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, EarthCreeper, (ArrayList) EarthCreeperDesc, true);
			ItemStack MagmaC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, MagmaCreeper, (ArrayList) MagmaCreeperDesc, true);
			ItemStack IceC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, IceCreeper, (ArrayList) IceCreeperDesc, true);
			ItemStack PsyC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, PsychicCreeper, (ArrayList) PsychicCreeperDesc, true);
			ItemStack SpiderC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short)0, SpiderCreeper, (ArrayList) SpiderCreeperDesc, true);

			MainMenu.setItem(0, FireC); MainMenu.setItem(1, WaterC);
			MainMenu.setItem(2, ElectricC); MainMenu.setItem(3, CookieC);
			MainMenu.setItem(4, DarkC); MainMenu.setItem(5, LightC);
			MainMenu.setItem(6, EarthC); MainMenu.setItem(7, MagmaC);
			MainMenu.setItem(8, IceC); MainMenu.setItem(9, PsyC);
			MainMenu.setItem(10, SpiderC);
		}
	}



	/**
	 * Receives every inventory click on the server but acts only when the clicked inventory's name
	 * equals one of the two translated menu titles. It rebuilds all titles and names from the
	 * config on each click, so a change to the keys or regexes in either place breaks matching.
	 */
	@EventHandler
	public void onInventoryClick(final InventoryClickEvent e)
	{
		// The cast assumes the clicker is a Player.
		Player p = (Player) e.getWhoClicked();
		// The item in the clicked slot, which can be null for a click outside any slot; the
		// NullPointerException catch below absorbs that case.
		ItemStack clicked = e.getCurrentItem();
		Inventory inventory = e.getInventory();
		// Same keys and regex as SpawnMenu and EggMenu. The equals checks below need these strings
		// to match the built menu text character for character.
		String SpawnMenuTittle = main.Language.getConfig().getString("Menu-GUI.Creeper-Spawn.Tittle").replaceAll("(&([a-o0-9]))", "\u00A7$2");
		String EggMenuTittle = main.Language.getConfig().getString("Menu-GUI.Creeper-Eggs.Tittle").replaceAll("(&([a-o0-9]))", "\u00A7$2");
		String FireCreeper = main.Language.getConfig().getString("Creepers.FireCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		String WaterCreeper = main.Language.getConfig().getString("Creepers.WaterCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		String ElectricCreeper = main.Language.getConfig().getString("Creepers.ElectricCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		String CookieCreeper = main.Language.getConfig().getString("Creepers.CookieCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		String DarkCreeper = main.Language.getConfig().getString("Creepers.DarkCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		String LightCreeper = main.Language.getConfig().getString("Creepers.LightCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		String EarthCreeper = main.Language.getConfig().getString("Creepers.EarthCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		String MagmaCreeper = main.Language.getConfig().getString("Creepers.MagmaCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		String IceCreeper = main.Language.getConfig().getString("Creepers.IceCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		String PsychicCreeper = main.Language.getConfig().getString("Creepers.PsychicCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
		String SpiderCreeper = main.Language.getConfig().getString("Creepers.SpiderCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");

		try {
			// A title match identifies the spawn menu. Any inventory with the same name, including
			// one created elsewhere, is handled the same way.
			if (inventory.getName().equals(SpawnMenuTittle)) {
				// Cancelled first so the egg cannot be taken out of the menu, and the cancel still
				// holds if a later step throws.
				e.setCancelled(true);

				// Only monster eggs trigger an action; other items are just cancelled.
				if (clicked.getType() == Material.MONSTER_EGG) {
					// The spawn menu closes on any egg click, before the name is checked.
					p.closeInventory();
					// These are independent ifs rather than else-ifs, so every name is tested. If
					// two creepers share a configured name, one click spawns both.
					if (clicked.getItemMeta().getDisplayName().equals(FireCreeper)) {
						// Spawns a creeper in the player's world at the player's location, passing
						// SpawnMob the matched translated name along with 0 and true.
						SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), FireCreeper, 0, true);
					}
					if (clicked.getItemMeta().getDisplayName().equals(WaterCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), WaterCreeper, 0, true);
					}
					if (clicked.getItemMeta().getDisplayName().equals(ElectricCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), ElectricCreeper, 0, true);
					}
					if (clicked.getItemMeta().getDisplayName().equals(CookieCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), CookieCreeper, 0, true);
					}
					if (clicked.getItemMeta().getDisplayName().equals(DarkCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), DarkCreeper, 0, true);
					}
					if (clicked.getItemMeta().getDisplayName().equals(LightCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), LightCreeper, 0, true);
					}
					if (clicked.getItemMeta().getDisplayName().equals(EarthCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), EarthCreeper, 0, true);
					}
					if (clicked.getItemMeta().getDisplayName().equals(MagmaCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), MagmaCreeper, 0, true);
					}
					if (clicked.getItemMeta().getDisplayName().equals(IceCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), IceCreeper, 0, true);
					}
					if (clicked.getItemMeta().getDisplayName().equals(PsychicCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), PsychicCreeper, 0, true);
					}
					if (clicked.getItemMeta().getDisplayName().equals(SpiderCreeper)) {
						SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), SpiderCreeper, 0, true);
					}
				}
			}

			// This check is not an else, so both title checks run on every click.
			if (inventory.getName().equals(EggMenuTittle)) {
				// Cancelled for the same reason as in the spawn menu: the menu's own eggs must
				// stay in place.
				e.setCancelled(true);
				// This menu is not closed, so repeated clicks keep giving eggs.
				if (clicked.getType() == Material.MONSTER_EGG) {
					if (clicked.getItemMeta().getDisplayName().equals(FireCreeper)) {
						// Each click builds a fresh single egg with the translated name and no
						// lore, instead of copying the clicked menu item. If the player's
						// inventory is full, addItem does not store the egg.
						ItemStack FireC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short)0, FireCreeper, true);
						p.getInventory().addItem(FireC);
					}
					if (clicked.getItemMeta().getDisplayName().equals(WaterCreeper)) {
						ItemStack WaterC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short)0, WaterCreeper, true);
						p.getInventory().addItem(WaterC);
					}
					if (clicked.getItemMeta().getDisplayName().equals(ElectricCreeper)) {
						ItemStack ElectricC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short)0, ElectricCreeper, true);
						p.getInventory().addItem(ElectricC);
					}
					if (clicked.getItemMeta().getDisplayName().equals(CookieCreeper)) {
						ItemStack CookieC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short)0, CookieCreeper, true);
						p.getInventory().addItem(CookieC);
					}
					if (clicked.getItemMeta().getDisplayName().equals(DarkCreeper)) {
						ItemStack DarkC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short)0, DarkCreeper, true);
						p.getInventory().addItem(DarkC);
					}
					if (clicked.getItemMeta().getDisplayName().equals(LightCreeper)) {
						ItemStack LightC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short)0, LightCreeper, true);
						p.getInventory().addItem(LightC);
					}
					if (clicked.getItemMeta().getDisplayName().equals(EarthCreeper)) {
						ItemStack EarthC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short)0, EarthCreeper, true);
						p.getInventory().addItem(EarthC);
					}
					if (clicked.getItemMeta().getDisplayName().equals(MagmaCreeper)) {
						ItemStack MagmaC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short)0, MagmaCreeper, true);
						p.getInventory().addItem(MagmaC);
					}
					if (clicked.getItemMeta().getDisplayName().equals(IceCreeper)) {
						ItemStack IceC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short)0, IceCreeper, true);
						p.getInventory().addItem(IceC);
					}
					if (clicked.getItemMeta().getDisplayName().equals(PsychicCreeper)) {
						ItemStack PsyC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short)0, PsychicCreeper, true);
						p.getInventory().addItem(PsyC);
					}
					if (clicked.getItemMeta().getDisplayName().equals(SpiderCreeper)) {
						ItemStack SpiderC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short)0, SpiderCreeper, true);
						p.getInventory().addItem(SpiderC);
					}
				}
			}

		} catch (NullPointerException npe) {
			// Reached when any step above dereferences null, such as a null clicked item or a menu
			// item whose display name is null. The exception's text is passed to removePermission,
			// and the handler returns without rethrowing.
			Bukkit.getPluginManager().removePermission(npe.toString());
		}
	}
}
