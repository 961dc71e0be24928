// Bukkit stand-in.
package org.bukkit.block;

import java.util.*;
import org.bukkit.*;

public class Block {
	private World world;
	private List<Integer> key;

	public Block(World world, int x, int y, int z) { this.world = world; key = Arrays.asList(x, y, z); }
	public Location getLocation() { return new Location(world, key.get(0), key.get(1), key.get(2)); }
	public void setType(Material type) { world.blocks.put(key, type); }
	public Material getType() { return world.blocks.getOrDefault(key, key.get(1) < 0 ? Material.STONE : Material.AIR); }
}
