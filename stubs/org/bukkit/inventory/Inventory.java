// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private ItemStack[] contents;

	public Inventory(int size) { contents = new ItemStack[size]; }
	public ItemStack[] getContents() { return contents.clone(); }
	public void setContents(ItemStack[] items) { contents = items; }
	public void clear() { Arrays.fill(contents, null); }

	public void addItem(ItemStack... items) {
		// Takes the first empty slot; a full inventory throws, unlike Bukkit.
		for(ItemStack item : items) contents[Arrays.asList(contents).indexOf(null)] = item;
	}
}
