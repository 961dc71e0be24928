// Bukkit stand-in: the eyes are at the feet.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
	public double health = 20;

	public void damage(double amount) { health -= amount; }
	/**
	 * Same object as location; Bukkit returns a new one.
	 */
	public Location getEyeLocation() { return location; }
}
