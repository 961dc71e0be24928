// Bukkit stand-in.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, JUMP, REGENERATION;

	public String getName() { return name(); }
	/**
	 * Unknown names throw here; Bukkit returns null.
	 */
	public static PotionEffectType getByName(String name) { return valueOf(name); }
}
