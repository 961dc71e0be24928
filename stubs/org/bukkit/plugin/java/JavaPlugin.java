// Bukkit stand-in: a plug-in's folder is named as its class; the providing plug-in is the one made last.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private static JavaPlugin loaded;

	public JavaPlugin() { loaded = this; }
	public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }
	protected File getFile() { return new File("plugins", getClass().getSimpleName() + ".jar"); }
	public static JavaPlugin getProvidingPlugin(Class<?> type) { return loaded; }
}
