// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.util.Vector;

public class Entity {
	public Location location;
	public Vector velocity;

	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public boolean isValid() { return getWorld().entities.contains(this); }
	public void remove() { getWorld().entities.remove(this); }

	/**
	 * Compares positions only, not bounding boxes as Bukkit does.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<>();
		for(Entity entity : getWorld().entities) {
			Location other = entity.location;
			if(entity != this && Math.abs(other.x - location.x) <= x && Math.abs(other.y - location.y) <= y && Math.abs(other.z - location.z) <= z) nearby.add(entity);
		}
		return nearby;
	}
}
