// Stand-in for Bukkit's YamlConfiguration: nested sections kept in maps, read and written as UTF-8 through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if(file.exists()) {
			try {
				Map<String, Object> map = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
				if(map != null) {
					config.root = map;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}
	Object get(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}
	/**
	 * Setting null stores a null value, which contains reads as absent but save still writes out,
	 * whereas Bukkit's set with null removes the key.
	 */
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		section.put(keys[keys.length - 1], value);
	}
	public boolean contains(String path) {
		return get(path) != null;
	}
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	public long getLong(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).longValue() : 0;
	}
	public int getInt(String path) {
		return (int) getLong(path);
	}
	public List<String> getStringList(String path) {
		Object value = get(path);
		return value instanceof List ? new ArrayList<>((List<String>) value) : new ArrayList<>();
	}
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dump(root).getBytes(StandardCharsets.UTF_8));
	}
}
