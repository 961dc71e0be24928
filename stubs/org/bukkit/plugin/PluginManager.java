// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	public final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	/**
	 * Clears all listeners, not only this plugin's as Bukkit does.
	 */
	public void disablePlugin(Plugin plugin) { plugin.onDisable(); listeners.clear(); }

	public void callEvent(Event event) {
		for(Listener listener : new ArrayList<>(listeners)) {
			for(Method method : listener.getClass().getDeclaredMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.setAccessible(true);
						method.invoke(listener, event);
					}
					catch(Exception ex) {
						throw new IllegalStateException(ex);
					}
				}
			}
		}
	}
}
