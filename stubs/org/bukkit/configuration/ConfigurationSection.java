// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection{
	public Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map){ this.map = map; }
	/**
	 * Returns top-level keys only, even when deep is true.
	 */
	public Set<String> getKeys(boolean deep){ return map.keySet(); }
	/**
	 * Dotted paths stay one key here; Bukkit nests them.
	 */
	public void set(String path, Object value){ map.put(path, value); }
	public String getString(String path){ return get(path) == null ? null : get(path).toString(); }
	public int getInt(String path){ return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	public boolean getBoolean(String path){ return Boolean.TRUE.equals(get(path)); }
	public List<?> getList(String path){ return (List<?>) get(path); }

	public Object get(String path){
		Object value = map;
		for(String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	public List<String> getStringList(String path){ return getList(path) == null ? new ArrayList<>() : (List<String>) getList(path); }
	public ConfigurationSection getConfigurationSection(String path){ return get(path) instanceof Map ? new ConfigurationSection((Map<String, Object>) get(path)) : null; }
}
