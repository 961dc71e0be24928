// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.File;
import org.bukkit.command.*;

public interface Plugin {
	File getDataFolder();
	void onEnable();
	void onDisable();
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
