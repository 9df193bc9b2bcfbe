// Bukkit server stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults;
	private final File file;

	public FileConfiguration(InputStream defaults, File file) {
		this.defaults = new Yaml().load(defaults);
		this.file = file;
		try (Reader reader = new FileReader(file)) {
			values.putAll(new Yaml().load(reader));
		} catch (IOException e) {
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
	}

	/**
	 * Treats the path as one flat key, unlike Bukkit, which splits it at dots into nested
	 * sections.
	 */
	public String getString(String path) {
		return (String) values.getOrDefault(path, defaults.get(path));
	}

	public void save() {
		file.getParentFile().mkdirs();
		try (PrintWriter writer = new PrintWriter(file)) {
			new Yaml().dump(values, writer);
		} catch (FileNotFoundException e) {
			throw new UncheckedIOException(e);
		}
	}
}
