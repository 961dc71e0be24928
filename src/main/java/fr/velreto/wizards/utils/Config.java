package fr.velreto.wizards.utils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.yaml.snakeyaml.Yaml;

/**
 * Each public field of the subclass is the key of CONFIG_FILE named as the field. A key found in
 * the file sets the field, a missing one is written with the field's value.
 */
public abstract class Config {

	protected File CONFIG_FILE;
	protected String CONFIG_HEADER;

	public void init() throws Exception {
		final Yaml yaml = new Yaml();
		Map<String, Object> values = null;
		if(CONFIG_FILE.exists()) {
			// An empty file loads as null and is replaced below.
			values = yaml.load(new String(Files.readAllBytes(CONFIG_FILE.toPath()), StandardCharsets.UTF_8));
		}
		if(values == null) {
			values = new LinkedHashMap<String, Object>();
		}
		
		// Public fields only, so CONFIG_FILE and CONFIG_HEADER are never keys.
		for(final Field field : getClass().getFields()) {
			final Object value = values.get(field.getName());
			// Materials are written by enum name; an unknown name makes valueOf throw.
			final boolean material = field.getType() == Material.class;
			if(value == null) {
				values.put(field.getName(), material ? ((Material)field.get(this)).name() : field.get(this));
			}
			else {
				// A value of the wrong type makes set throw.
				field.set(this, material ? Material.valueOf((String)value) : value);
			}
		}
		
		CONFIG_FILE.getParentFile().mkdirs();
		Files.write(CONFIG_FILE.toPath(), ("# " + CONFIG_HEADER + "\n" + yaml.dump(values)).getBytes(StandardCharsets.UTF_8));
	}

}
