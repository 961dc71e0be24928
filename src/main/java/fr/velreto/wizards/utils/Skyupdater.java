package fr.velreto.wizards.utils;

import java.io.File;

import org.bukkit.plugin.Plugin;

// Update checks are not made yet.
public class Skyupdater {

	public Skyupdater(final Plugin plugin, final int projectId, final File pluginFile, final boolean download, final boolean announce) {
	}

}
