/*
 * Lets a player toggle wizard mode with a command: entering saves their inventory as a string in
 * the players map, swaps it for four launcher items and grants lasting effects, while leaving,
 * quitting or shutdown restores it. A key in players is the only marker of wizard mode, and the
 * interact and projectile-hit handlers check it before firing launchers or applying damage, block
 * placement and explosions. onEnable must load the config before building the launcher items that
 * the command hands out.
 */
package fr.velreto.wizards;

import fr.velreto.wizards.projectiles.BlockProjectile;
import fr.velreto.wizards.projectiles.CustomProjectile;
import fr.velreto.wizards.projectiles.ItemProjectile;
import fr.velreto.wizards.projectiles.OrbProjectile;
import fr.velreto.wizards.projectiles.TNTProjectile;
import fr.velreto.wizards.utils.CustomProjectileHitEvent;
import fr.velreto.wizards.utils.InvUtils;
import fr.velreto.wizards.utils.Skyupdater;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Skyowizards extends JavaPlugin implements Listener {

	private ConfigFile config;
	/**
	 * The four launchers in item, block, TNT, orb order, built once and added to each new wizard's
	 * inventory.
	 */
	private ItemStack[] skyowizards;
	
	/**
	 * Player name to the inventory string saved on entry; presence of a key means the player is a
	 * wizard.
	 */
	private final HashMap<String, String> players = new HashMap<String, String>();

	public final void onEnable() {
		try {
			final PluginManager pluginManager = Bukkit.getPluginManager();
			
			// Config must be loaded first because the material check and buildInventory read its
			// fields.
			config = new ConfigFile(this);
			config.init();
			
			// Checked before registering events so a disabled plugin never handles interactions.
			if(!config.Items_BlockLauncher_Material.isBlock()) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "The material of the block launcher must be a block ! Check your configuration.");
				pluginManager.disablePlugin(this);
				return;
			}
			
			if(config.EnableUpdater) {
				new Skyupdater(this, 74687, getFile(), true, true);
			}
			
			pluginManager.registerEvents(this, this);
			buildInventory();
		}
		catch(final Exception ex) {
			// Any startup failure, including in buildInventory, leaves the plugin disabled rather
			// than half enabled.
			ex.printStackTrace();
			Bukkit.getPluginManager().disablePlugin(this);
		}
	}

	public final void onDisable() {
		for(Map.Entry<String, String> entry : players.entrySet()) {
			Player player = Bukkit.getPlayer(entry.getKey());
			
			// Offline names are skipped because getPlayer returns null for them.
			if(player != null) {
				Inventory inventory = player.getInventory();
				inventory.clear();
				// addItem puts each saved stack in the first free slot, so items come back
				// compacted rather than in their old slots.
				for(ItemStack itemStack : InvUtils.StringToInventory(entry.getValue()).getContents()) {
					if(itemStack != null) {
						inventory.addItem(itemStack);
					}
				}
				player.updateInventory();
			
				// Removes every active effect named in Wizards_Effects, even one the player
				// already had before entering wizard mode.
				for(PotionEffect potion : player.getActivePotionEffects()) {
					PotionEffectType potionEffectType = potion.getType();
					
					if(config.Wizards_Effects.contains(potionEffectType.getName())) {
						player.removePotionEffect(potionEffectType);
					}
				}
			}
		}
	}

	/**
	 * Toggles wizard mode for the sender whatever the label or arguments; always returning true
	 * keeps Bukkit from printing the usage message.
	 */
	public final boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player !");
			return true;
		}
		
		final Player player = (Player)sender;
		final String senderName = sender.getName();
		final Inventory inventory = player.getInventory();
		
		final String inventoryStr = players.get(senderName);
		
		if(inventoryStr == null) { // The player isn't a Wizard !
			// Serialized before clear, otherwise the saved string would hold an empty inventory.
			players.put(senderName, InvUtils.InventoryToString(inventory));
			inventory.clear();
			inventory.addItem(skyowizards);
			player.updateInventory();
			for(String potionEffectType : config.Wizards_Effects) {
				// Integer.MAX_VALUE ticks at amplifier 0 keeps the effect until it is removed on
				// leaving.
				player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(potionEffectType), Integer.MAX_VALUE, 0));
			}
			return true;
		}
		
			// The player is a Wizard !
		
		inventory.clear(); // We clear its inventory.
		
		for(ItemStack itemStack : InvUtils.StringToInventory(inventoryStr).getContents()) { // We restore its inventory.
			if(itemStack != null) {
				inventory.addItem(itemStack);
			}
		}
		
		player.updateInventory(); // We update its inventory.
		
		for(PotionEffect potion : player.getActivePotionEffects()) { // We remove the wizard effects.
			PotionEffectType potionEffectType = potion.getType();
			
			if(config.Wizards_Effects.contains(potionEffectType.getName())) {
				player.removePotionEffect(potionEffectType);
			}
		}
		
		// Removing the entry last ends wizard mode, so the next command takes the entering branch
		// again.
		players.remove(senderName);
		
		return true;
	}

	@EventHandler
	private final void onPlayerInteract(final PlayerInteractEvent event) {
		final Action action = event.getAction();
		final Player player = event.getPlayer();
		// Needs a right click with an item in hand, the skyowizards.use permission and wizard
		// mode; anything else passes through untouched.
		if((action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) && event.getItem() != null && player.hasPermission("skyowizards.use") && players.get(player.getName()) != null) {
			final Material material = event.getItem().getType();
			// Branches are tried in this order, so if two launchers share a material the earlier
			// wins, e.g. block and TNT both set to TNT fires a BlockProjectile.
			if(material == config.Items_ItemLauncher_Material) {
				new ItemProjectile("item", player, new ItemStack(config.Items_ItemLauncher_Material), config.Items_ItemLauncher_Power);
			}
			else if(material == config.Items_BlockLauncher_Material) {
				// Damage is not passed here; onCustomProjectileHit applies it later by matching
				// the projectile name.
				new BlockProjectile("block", player, config.Items_BlockLauncher_Material.getId(), config.Items_BlockLauncher_Data, config.Items_BlockLauncher_Power);
			}
			else if(material == config.Items_TNTLauncher_Material) {
				new TNTProjectile("tnt", player, config.Items_TNTLauncher_Power);
			}
			else if(material == config.Items_OrbLauncher_Material) {
				new OrbProjectile("orb", player, config.Items_OrbLauncher_Power);
			}
			// Cancels the click even when the held item matches no launcher, so a wizard's right
			// clicks never use items normally.
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	private final void onCustomProjectileHit(final CustomProjectileHitEvent event) {
		final CustomProjectile customProjectile = event.getProjectile();
		final Player player = (Player)customProjectile.getShooter();
		// A shooter who left wizard mode while the projectile was in flight gets no effect.
		if(players.get(player.getName()) != null) {
			if(event.getHitType() == CustomProjectileHitEvent.HitType.ENTITY) {
				// The names matched here are the ones given to the projectile constructors in
				// onPlayerInteract; a TNT hitting an entity does nothing.
				switch(customProjectile.getProjectileName()) {
				case "block":
					event.getHitEntity().damage(config.Items_BlockLauncher_Damage);
					break;
				case "item":
					event.getHitEntity().damage(config.Items_ItemLauncher_Damage);
					break;
				case "orb":
					event.getHitEntity().damage(config.Items_OrbLauncher_Damage);
					break;
				}
			}
			else {
				final Location location = event.getHitBlock().getLocation();
				switch(customProjectile.getProjectileName()) {
				case "block":
					if(config.Items_BlockLauncher_PlaceBlocks) {
						// add changes location itself, so the block lands one above the hit block,
						// e.g. a hit at y 64 sets the block at y 65.
						location.add(0, 1, 0).getBlock().setType(config.Items_BlockLauncher_Material);
					}
					break;
				case "tnt":
					// Item and orb projectiles that hit a block have no effect.
					location.getWorld().createExplosion(location.getX(), location.getY(), location.getZ(), config.Items_TNTLauncher_Power, config.Items_TNTLauncher_BurnBlocks, config.Items_TNTLauncher_BreakBlocks);
					break;
				}
			}
		}
	}
	
	@EventHandler
	private final void onPlayerQuit(final PlayerQuitEvent event) {
		Player player = event.getPlayer();
		String playerName = player.getName();
		
		// Same restore steps as the command's leaving branch, so no wizard stays in players after
		// logging out.
		final String inventoryStr = players.get(playerName);
		
		if(inventoryStr == null) { // The player isn't a Wizard !
			return;
		}
		
			// The player is a Wizard !
		
		final Inventory inventory = player.getInventory();
		inventory.clear(); // We clear its inventory.
		
		for(ItemStack itemStack : InvUtils.StringToInventory(inventoryStr).getContents()) { // We restore its inventory.
			if(itemStack != null) {
				inventory.addItem(itemStack);
			}
		}
		
		player.updateInventory(); // We update its inventory.
		
		for(PotionEffect potion : player.getActivePotionEffects()) { // We remove the wizard effects.
			PotionEffectType potionEffectType = potion.getType();
			
			if(config.Wizards_Effects.contains(potionEffectType.getName())) {
				player.removePotionEffect(potionEffectType);
			}
		}
		
		players.remove(playerName);
	}

	/**
	 * Each meta is fetched, edited and set back because changes to the meta from getItemMeta reach
	 * the stack only through setItemMeta.
	 */
	private final void buildInventory() {
		ItemStack itemLauncher = new ItemStack(config.Items_ItemLauncher_Material);
		ItemMeta itemMeta = itemLauncher.getItemMeta();
		itemMeta.setDisplayName(config.Items_ItemLauncher_Name);
		itemMeta.setLore(config.Items_ItemLauncher_Lore);
		itemLauncher.setItemMeta(itemMeta);

		ItemStack blockLauncher = new ItemStack(config.Items_BlockLauncher_Material);
		itemMeta = blockLauncher.getItemMeta();
		itemMeta.setDisplayName(config.Items_BlockLauncher_Name);
		itemMeta.setLore(config.Items_BlockLauncher_Lore);
		blockLauncher.setItemMeta(itemMeta);

		ItemStack tntLauncher = new ItemStack(config.Items_TNTLauncher_Material);
		itemMeta = tntLauncher.getItemMeta();
		itemMeta.setDisplayName(config.Items_TNTLauncher_Name);
		itemMeta.setLore(config.Items_TNTLauncher_Lore);
		tntLauncher.setItemMeta(itemMeta);

		ItemStack orbLauncher = new ItemStack(config.Items_OrbLauncher_Material);
		itemMeta = orbLauncher.getItemMeta();
		itemMeta.setDisplayName(config.Items_OrbLauncher_Name);
		itemMeta.setLore(config.Items_OrbLauncher_Lore);
		orbLauncher.setItemMeta(itemMeta);
		
		skyowizards = new ItemStack[]{ itemLauncher, blockLauncher, tntLauncher, orbLauncher };
	}

}
