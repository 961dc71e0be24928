// Bukkit stand-in: one flat world, solid stone below y 0 unless a block was set.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
	public final Map<List<Integer>, Material> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public List<Object> explosion;

	/**
	 * Item, id and data are ignored; both give a plain Entity, not an Item or FallingBlock.
	 */
	public Entity dropItem(Location location, ItemStack item) { return spawn(location, Entity.class); }
	public Entity spawnFallingBlock(Location location, int id, byte data) { return spawn(location, Entity.class); }

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.newInstance();
			entity.location = new Location(this, location.x, location.y, location.z);
			entities.add(entity);
			return entity;
		}
		catch(Exception ex) {
			throw new IllegalStateException(ex);
		}
	}

	public void createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) { explosion = Arrays.asList(x, y, z, power, setFire, breakBlocks); }
}
