package ha.KohakuSaintCrown.HakuApi;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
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
		item.setItemMeta(meta);
		if (glow)
			item.addUnsafeEnchantment(glow(), 1);
		return item;
	}

	private static Enchantment glow() {
		if (Enchantment.getById(GLOW_ID) == null)
			Enchantment.registerEnchantment(new Enchantment(GLOW_ID) {});
		return Enchantment.getById(GLOW_ID);
	}
}
