// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public class JavaPlugin extends Plugin{
	public YamlConfiguration config;

	public void onEnable(){}
	public void onDisable(){}
	public Logger getLogger(){ return Logger.getLogger(name); }
	public Server getServer(){ return Bukkit.server; }
	public PluginCommand getCommand(String name){ return Bukkit.server.commands.get(name); }
	public YamlConfiguration getConfig(){ if(config == null) reloadConfig(); return config; }
	/**
	 * Reads the file only; Bukkit also sets the jar's config.yml as defaults.
	 */
	public void reloadConfig(){ config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml")); }

	public void saveDefaultConfig(){
		getDataFolder().mkdirs();
		try{ Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath()); }
		catch(IOException alreadySaved){}
	}
}
