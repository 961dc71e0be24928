// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	private World world;
	public double x, y, z;
	/**
	 * Stored directly here; Bukkit computes getDirection from yaw and pitch.
	 */
	public Vector direction = new Vector(1, 0, 0);

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vector getDirection() { return direction; }
	public Block getBlock() { return new Block(world, (int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z)); }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
}
