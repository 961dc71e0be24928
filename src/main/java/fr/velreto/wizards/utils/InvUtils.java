/*
 * Turns an inventory's item array into Base64 text through Bukkit's object streams, and back into
 * a new inventory with no holder and as many slots as the array had. Any failure on either side,
 * such as text that is not valid Base64 or does not hold an item array, comes out as an
 * IllegalStateException wrapping the cause.
 */
package fr.velreto.wizards.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class InvUtils {

	public static String InventoryToString(final Inventory inventory) {
		try {
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final BukkitObjectOutputStream output = new BukkitObjectOutputStream(bytes);
			output.writeObject(inventory.getContents());
			// Closing flushes the object stream, so the byte array is complete before it is
			// encoded.
			output.close();
			return Base64.getEncoder().encodeToString(bytes.toByteArray());
		}
		catch(final Exception ex) {
			throw new IllegalStateException(ex);
		}
	}

	public static Inventory StringToInventory(final String string) {
		try {
			final ItemStack[] contents = (ItemStack[])new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(string))).readObject();
			final Inventory inventory = Bukkit.createInventory(null, contents.length);
			inventory.setContents(contents);
			return inventory;
		}
		catch(final Exception ex) {
			throw new IllegalStateException(ex);
		}
	}

}
