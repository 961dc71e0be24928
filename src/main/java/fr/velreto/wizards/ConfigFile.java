/*
 * Holds the plugin's settings as public fields whose initial values are the defaults: the updater
 * toggle, the effect names given to wizards, and for each of the four launchers its display name,
 * lore, material, power and, where used, damage or block flags. Skyowizards builds it, calls init,
 * then reads the fields directly.
 */
package fr.velreto.wizards;

import fr.velreto.wizards.utils.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffectType;

public class ConfigFile extends Config {

	/**
	 * The constructor only sets the file and header used by the Config base; it reads nothing
	 * itself.
	 */
	public ConfigFile(final Plugin plugin) {
		CONFIG_FILE = new File(plugin.getDataFolder(), "config.yml");
		CONFIG_HEADER = "Skyowizards configuration.";
	}
	
 	public boolean EnableUpdater = true;
 	
 	/**
 	 * Names as returned by PotionEffectType.getName; Skyowizards resolves each with getByName when
 	 * granting and matches active effects by name when removing them.
 	 */
 	public List<String> Wizards_Effects = Arrays.asList(PotionEffectType.REGENERATION.getName(), PotionEffectType.SPEED.getName());
 	
 	public String Items_ItemLauncher_Name = "§2Item Launcher";
 	public List<String> Items_ItemLauncher_Lore = Arrays.asList("Launch an item !", "Right click to use.");
 	public Material Items_ItemLauncher_Material = Material.IRON_PICKAXE;
 	public int Items_ItemLauncher_Power = 2;
 	public double Items_ItemLauncher_Damage = 2;
	
 	public String Items_BlockLauncher_Name = "§3Block Launcher";
 	public List<String> Items_BlockLauncher_Lore = Arrays.asList("Launch a block !", "Right click to use.");
 	/**
 	 * onEnable disables the whole plugin when isBlock is false for this material.
 	 */
 	public Material Items_BlockLauncher_Material = Material.GRASS;
 	public int Items_BlockLauncher_Data = 0;
 	public int Items_BlockLauncher_Power = 2;
 	public double Items_BlockLauncher_Damage = 3;
 	public boolean Items_BlockLauncher_PlaceBlocks = true;
 	
 	public String Items_TNTLauncher_Name = "§4TNT Launcher";
 	public List<String> Items_TNTLauncher_Lore = Arrays.asList("Launch a TNT !", "Right click to use.");
 	public Material Items_TNTLauncher_Material = Material.TNT;
 	/**
 	 * Used both as the projectile power and as the explosion strength when the TNT hits a block.
 	 */
 	public int Items_TNTLauncher_Power = 5;
 	public boolean Items_TNTLauncher_BreakBlocks = true;
 	public boolean Items_TNTLauncher_BurnBlocks = true;
 	
 	public String Items_OrbLauncher_Name = "§5Orb Launcher";
 	public List<String> Items_OrbLauncher_Lore = Arrays.asList("Launch an orb !", "Right click to use.");
 	public Material Items_OrbLauncher_Material = Material.ENDER_PEARL;
 	public int Items_OrbLauncher_Power = 2;
 	public double Items_OrbLauncher_Damage = 1;
	
}
