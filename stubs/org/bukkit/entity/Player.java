// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.*;

public class Player extends LivingEntity implements CommandSender {
	public String name;
	public boolean op;
	private Inventory inventory = new Inventory(36);
	private Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println(message); }
	/**
	 * Only op grants permissions here, unlike Bukkit's permission checks.
	 */
	public boolean hasPermission(String permission) { return op; }
	public Inventory getInventory() { return inventory; }
	public void updateInventory() {}
	public void addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
}
