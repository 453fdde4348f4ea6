// Stand-in for the Bukkit server API: a player, who keeps the chat lines sent to it; only an operator holds the permissions that no plugin.yml declares.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity implements CommandSender {
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<>();
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	private Inventory openInventory;

	public Player(Location location, boolean op) {
		super(EntityType.PLAYER, location);
		this.op = op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * This stub only prints the sound and ignores location, volume and pitch; Bukkit plays it to
	 * the player.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[sound " + sound + "]");
	}

	/**
	 * Gives the inventory itself, or null once closed, unlike Bukkit, which gives an
	 * InventoryView.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		if (!force && effects.containsKey(effect.getType()))
			return false;
		effects.put(effect.getType(), effect);
		return true;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public List<String> getMessages() {
		return messages;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[chat] " + message.replaceAll("§.", ""));
	}

	public boolean hasPermission(String name) {
		return op;
	}
}
