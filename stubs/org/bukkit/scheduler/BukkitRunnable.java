// Bukkit stand-in: a scheduled task runs once every tick.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskTimer(Plugin plugin, long delay, long period) { Bukkit.tasks.add(this); }
	/**
	 * Cancelling an unscheduled task is silent; Bukkit throws.
	 */
	public void cancel() { Bukkit.tasks.remove(this); }
}
