/*
 * Keeps trust.yml as static state. setup needs the InfiniteChest plugin registered and must run
 * before get, set or save; set writes the file at once.
 */
package me.cyneto.ichest.files;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * trust.yml in the plugin folder: each owner's UUID mapped to the UUIDs that owner trusts.
 */
public class TrustConfig{

	private static File file;
	private static YamlConfiguration trust;

	public static void setup(){
		file = new File(Bukkit.getServer().getPluginManager().getPlugin("InfiniteChest").getDataFolder(), "trust.yml");
		reload();
	}

	public static YamlConfiguration get(){
		return trust;
	}

	public static void save(){
		try{
			trust.save(file);
		}
		catch(IOException e){
			// A failed save is only printed, which leaves the in-memory trust list ahead of the
			// file.
			e.printStackTrace();
		}
	}

	public static void reload(){
		trust = YamlConfiguration.loadConfiguration(file);
	}

	public static void set(String path, Object value){
		trust.set(path, value);
		save();
	}
}
