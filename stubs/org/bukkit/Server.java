// Stand-in for Bukkit's server, plugin manager and services manager.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.plugin.*;

public class Server{
	public File pluginFolder = new File("plugins");
	public Map<String, World> worlds = new HashMap<>();
	public List<Player> players = new ArrayList<>();
	public Map<String, Plugin> plugins = new HashMap<>();
	public Map<String, PluginCommand> commands = new HashMap<>();
	public Map<Class<?>, RegisteredServiceProvider> services = new HashMap<>();
	public List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager(){ return this; }
	public Server getServicesManager(){ return this; }
	public Plugin getPlugin(String name){ return plugins.get(name); }
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service){ return services.get(service); }
	public void registerEvents(Listener listener, Plugin plugin){ listeners.add(listener); }

	public void callEvent(Object event) throws Exception{
		// Runs each matching @EventHandler in listener order; Bukkit also sorts handlers by
		// priority and honours ignoreCancelled.
		for(Listener listener : listeners) for(Method method : listener.getClass().getMethods())
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	public boolean dispatchCommand(CommandSender sender, String line){
		String[] args = line.split(" ");
		PluginCommand command = commands.get(args[0]);
		// No permission check, unlike Bukkit.
		return command != null && command.executor.onCommand(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length));
	}
}
