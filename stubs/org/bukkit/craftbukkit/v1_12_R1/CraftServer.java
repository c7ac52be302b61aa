// Stand-in for CraftBukkit's server and console; main runs each input line as a command.
package org.bukkit.craftbukkit.v1_12_R1;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class CraftServer extends Server implements CommandSender{
	public CraftServer(String... players){
		Bukkit.server = this;
		worlds.put("world", new World("world"));
		for(String name : players) this.players.add(new Player(name, new Location(worlds.get("world"), 0, 64, 0)));
	}

	public void sendMessage(String message){ System.out.println(message); }
	public boolean hasPermission(String permission){ return true; }

	/**
	 * Unlike a Bukkit server, each call builds a new instance without disabling the previous one
	 * or dropping its listeners.
	 */
	public JavaPlugin enablePlugin() throws Exception{
		YamlConfiguration description = new YamlConfiguration(new Yaml().load(getClass().getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.name = description.getString("name");
		plugins.put(plugin.name, plugin);
		for(String command : description.getConfigurationSection("commands").getKeys(false)) commands.put(command, new PluginCommand());
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception{
		CraftServer server = new CraftServer(args);
		JavaPlugin plugin = server.enablePlugin();
		for(Scanner input = new Scanner(System.in); input.hasNextLine();) server.dispatchCommand(server, input.nextLine());
		plugin.onDisable();
	}
}
