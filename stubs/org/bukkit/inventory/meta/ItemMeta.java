// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.io.Serializable;
import java.util.List;

public class ItemMeta implements Serializable {
	public String displayName;
	public List<String> lore;

	public void setDisplayName(String name) { displayName = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
}
