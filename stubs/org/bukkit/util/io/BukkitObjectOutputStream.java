// Bukkit stand-in.
package org.bukkit.util.io;

import java.io.*;

public class BukkitObjectOutputStream extends ObjectOutputStream {
	public BukkitObjectOutputStream(OutputStream out) throws IOException { super(out); }
}
