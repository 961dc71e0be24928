// Bukkit stand-in: the server's state. Its main is the example start.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static World world = new World();
	public static PluginManager pluginManager = new PluginManager();
	public static final List<Runnable> tasks = new ArrayList<>();
	private static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) { System.out.println(message); }
		public String getName() { return "CONSOLE"; }
	};

	public static PluginManager getPluginManager() { return pluginManager; }
	public static CommandSender getConsoleSender() { return console; }
	/**
	 * The holder is ignored and any size is accepted, while Bukkit requires a multiple of 9.
	 */
	public static Inventory createInventory(Object holder, int size) { return new Inventory(size); }

	public static Player getPlayer(String name) {
		for(Entity entity : world.entities) if(entity instanceof Player && name.equals(((Player)entity).name)) return (Player)entity;
		return null;
	}

	/**
	 * Not part of Bukkit: runs every task, then moves each entity that has a velocity and lowers
	 * its y speed by 0.04, with no drag or collision.
	 */
	public static void tick() {
		for(Runnable task : new ArrayList<>(tasks)) task.run();
		for(Entity entity : world.entities) {
			if(entity.velocity != null) {
				entity.location.add(entity.velocity.x, entity.velocity.y, entity.velocity.z);
				entity.velocity.y -= 0.04;
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Plugin plugin = (Plugin)Class.forName(new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).newInstance();
		plugin.onEnable();
		Player player = world.spawn(new Location(world, 0, 0, 0), Player.class);
		player.name = "Steve";
		player.getInventory().addItem(new ItemStack(Material.STONE));
		for(int i = 0; i < 2; i++) {
			plugin.onCommand(player, new Command(), "skyowizards", new String[0]);
			System.out.println("/skyowizards:");
			for(ItemStack item : player.getInventory().getContents()) {
				if(item != null) System.out.println(item.getType() + " " + item.getItemMeta().displayName);
			}
		}
		pluginManager.disablePlugin(plugin);
	}
}
