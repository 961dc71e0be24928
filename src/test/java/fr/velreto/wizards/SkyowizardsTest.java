/*
 * Runs the plugin against the Bukkit stubs: before each test the config file is deleted, stdout is
 * captured, and a player named Steve holding stone with a jump effect stands at the origin before
 * onEnable. The helpers run the skyowizards command and return the player's items and effects as
 * text, or fire an interact event and advance two ticks. The tests cover the config file, toggling
 * the launcher kit and clicking with each launcher.
 */
package fr.velreto.wizards;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;
import org.junit.*;

public class SkyowizardsTest {

	private final Path config = Paths.get("plugins/Skyowizards/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Creating it makes it the plug-in the stub's getProvidingPlugin returns, which projectiles
	 * use to schedule themselves.
	 */
	private final Skyowizards plugin = new Skyowizards();
	/**
	 * A new world per test, set as Bukkit.world so Bukkit.getPlayer searches it.
	 */
	private final World world = Bukkit.world = new World();
	private final Player player = world.spawn(new Location(world, 0, 0, 0), Player.class);

	@Before
	public void setUp() throws Exception {
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out));
		// The plugin manager is static, so the previous test's listeners must go before onEnable
		// registers new ones.
		Bukkit.pluginManager.listeners.clear();
		player.name = "Steve";
		player.getInventory().addItem(new ItemStack(STONE));
		player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1, 0));
		plugin.onEnable();
	}

	private String command(final CommandSender sender) {
		plugin.onCommand(sender, null, "skyowizards", new String[0]);
		String held = "";
		for(final ItemStack item : player.getInventory().getContents()) {
			held += item == null ? "" : item.getType() + " " + item.getItemMeta().displayName + ", ";
		}
		for(final PotionEffect effect : player.getActivePotionEffects()) {
			held += effect.getType();
		}
		return held;
	}

	private boolean click(final Action action, final Material material) {
		final PlayerInteractEvent event = new PlayerInteractEvent(player, action, new ItemStack(material));
		Bukkit.pluginManager.callEvent(event);
		// The first tick moves a new projectile away from the player, the second checks it for a
		// hit.
		Bukkit.tick();
		Bukkit.tick();
		return event.cancelled;
	}

	@Test
	public void config() throws Exception {
		final String text = new String(Files.readAllBytes(config), "UTF-8");
		assertTrue(text.startsWith("# Skyowizards configuration.\nEnableUpdater: true\n") && text.split("\n").length == 26);
		Files.write(config, text.replace("Item Launcher", "Wand").getBytes("UTF-8"));
		plugin.onEnable();
		assertTrue(command(player).startsWith("IRON_PICKAXE §2Wand, GRASS"));
		Files.write(config, text.replace(": GRASS", ": WAND").getBytes("UTF-8"));
		plugin.onEnable();
		// WAND is not a Material, so loading fails and no listener is registered.
		assertTrue(Bukkit.pluginManager.listeners.isEmpty());
		Files.write(config, text.replace(": GRASS", ": ENDER_PEARL").getBytes("UTF-8"));
		plugin.onEnable();
		assertTrue(out.toString().contains("§cThe material of the block launcher must be a block") && Bukkit.pluginManager.listeners.isEmpty());
	}

	@Test
	public void toggle() {
		// Turning on swaps in the four launchers and adds speed and regeneration, listed in enum
		// order; turning off restores the stone and jump.
		assertEquals("IRON_PICKAXE §2Item Launcher, GRASS §3Block Launcher, TNT §4TNT Launcher, ENDER_PEARL §5Orb Launcher, SPEEDJUMPREGENERATION", command(player));
		assertEquals("STONE null, JUMP", command(player));
		command(player);
		Bukkit.pluginManager.callEvent(new PlayerQuitEvent(player));
		// After quitting, the player's items and effects are back, and the console cannot toggle
		// anyone.
		assertEquals("STONE null, JUMP", command(Bukkit.getConsoleSender()));
		command(player);
		Bukkit.pluginManager.disablePlugin(plugin);
		assertTrue(command(Bukkit.getConsoleSender()).equals("STONE null, JUMP") && out.toString().contains("§cYou must be a player !"));
	}

	@Test
	public void launch() {
		final LivingEntity target = world.spawn(new Location(world, 3, 0, 0), LivingEntity.class);
		player.op = true;
		assertFalse(click(RIGHT_CLICK_AIR, IRON_PICKAXE));
		command(player);
		assertFalse(click(LEFT_CLICK_AIR, IRON_PICKAXE));
		assertTrue(click(RIGHT_CLICK_AIR, IRON_PICKAXE) && target.health == 18);
		assertTrue(click(RIGHT_CLICK_BLOCK, ENDER_PEARL) && target.health == 17);
		assertTrue(click(RIGHT_CLICK_AIR, STONE));
		player.location.direction = new Vector(0, -1, 0);
		click(RIGHT_CLICK_AIR, GRASS);
		click(RIGHT_CLICK_AIR, TNT);
		assertEquals(GRASS, new Location(world, 0, -1, 0).getBlock().getType());
		assertEquals("[0.0, -5.0, 0.0, 5.0, true, true]", world.explosion.toString());
	}

}
