// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.*;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends ConfigurationSection{
	public YamlConfiguration(Object map){ super(map == null ? new LinkedHashMap<>() : (Map<String, Object>) map); }
	public YamlConfiguration options(){ return this; }
	/**
	 * No-op; Bukkit copies defaults in.
	 */
	public void copyDefaults(boolean value){}
	/**
	 * Unlike Bukkit, makes no parent folders.
	 */
	public void save(File file) throws IOException{ try(Writer writer = new FileWriter(file)){ new Yaml().dump(map, writer); } }

	public static YamlConfiguration loadConfiguration(File file){
		try(Reader reader = new FileReader(file)){ return new YamlConfiguration(new Yaml().load(reader)); }
		catch(IOException e){ return new YamlConfiguration(null); }
	}
}
