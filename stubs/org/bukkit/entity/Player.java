// Stand-in for a Bukkit player; an op has every permission.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player extends OfflinePlayer implements CommandSender{
	public Location location;
	public boolean op;
	public PlayerInventory inventory = new PlayerInventory();
	public List<String> messages = new ArrayList<>();

	public Player(String name, Location location){ super(name); this.location = location; }
	public void sendMessage(String message){ messages.add(message); }
	/**
	 * Non-ops lack every permission, even those Bukkit grants by default.
	 */
	public boolean hasPermission(String permission){ return op; }
	public World getWorld(){ return location.world; }
	public Location getLocation(){ return location.clone(); }
	public PlayerInventory getInventory(){ return inventory; }
}
