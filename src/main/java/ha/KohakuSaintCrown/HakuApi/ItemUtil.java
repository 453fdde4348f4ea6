/*
 * Builds named item stacks, optionally with lore and with a glow. The glow is a custom level-1
 * enchantment that fits every item and conflicts with none. createItemWithLore builds the item
 * through createItemWithoutLore and then adds the lore. Both get the glow from glow(), which
 * registers the enchantment on its first call and reuses it after that.
 */
package ha.KohakuSaintCrown.HakuApi;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtil {

	/** The id of the glow enchantment, which no enchantment of the server uses. */
	private static final int GLOW_ID = 70;

	public static ItemStack createItemWithLore(Material material, int amount, short data, String name, ArrayList<String> lore, boolean glow) {
		ItemStack item = createItemWithoutLore(material, amount, data, name, glow);
		ItemMeta meta = item.getItemMeta();
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack createItemWithoutLore(Material material, int amount, short data, String name, boolean glow) {
		ItemStack item = new ItemStack(material, amount, data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// getItemMeta hands back a copy, so the name reaches the item only once setItemMeta writes
		// it back; the lore step repeats this for the same reason.
		item.setItemMeta(meta);
		if (glow)
			item.addUnsafeEnchantment(glow(), 1);
		return item;
	}

	private static Enchantment glow() {
		if (Enchantment.getById(GLOW_ID) == null) {
			// The server takes new enchantments only while it starts: open the registry again for this one.
			try {
				Field acceptingNew = Enchantment.class.getDeclaredField("acceptingNew");
				acceptingNew.setAccessible(true);
				acceptingNew.set(null, true);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			Enchantment.registerEnchantment(new Enchantment(GLOW_ID) {
				public String getName() {
					return "Glow";
				}

				public int getMaxLevel() {
					return 1;
				}

				public int getStartLevel() {
					return 1;
				}

				public EnchantmentTarget getItemTarget() {
					return EnchantmentTarget.ALL;
				}

				public boolean conflictsWith(Enchantment other) {
					return false;
				}

				public boolean canEnchantItem(ItemStack item) {
					return true;
				}
			});
			// Closes registration again after adding the one new entry.
			Enchantment.stopAcceptingRegistrations();
		}
		// The enchantment is read back from the registry, so the first call and every later call
		// return the same registered object.
		return Enchantment.getById(GLOW_ID);
	}
}
