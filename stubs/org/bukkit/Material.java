// Bukkit stand-in: ids as in Minecraft 1.7.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), TNT(46), IRON_PICKAXE(257), ENDER_PEARL(368);

	private int id;

	Material(int id) { this.id = id; }
	public int getId() { return id; }
	public boolean isBlock() { return id < 256; }
	/**
	 * Any block but air is solid here, unlike Bukkit.
	 */
	public boolean isSolid() { return isBlock() && this != AIR; }
}
