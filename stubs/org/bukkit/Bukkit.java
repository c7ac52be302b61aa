// Stand-in for Bukkit's Bukkit class.
package org.bukkit;

import org.bukkit.entity.*;

public class Bukkit{
	public static Server server;
	public static Server getServer(){ return server; }
	public static World getWorld(String name){ return server.worlds.get(name); }
	/**
	 * Matches whole names only; Bukkit also accepts a prefix.
	 */
	public static Player getPlayer(String name){
		for(Player player : server.players) if(player.name.equalsIgnoreCase(name)) return player;
		return null;
	}
	public static OfflinePlayer getOfflinePlayer(String name){
		Player player = getPlayer(name);
		return player == null ? new OfflinePlayer(name) : player;
	}
}
