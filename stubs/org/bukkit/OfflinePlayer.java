// Stand-in for Bukkit's OfflinePlayer.
package org.bukkit;

import java.util.*;

public class OfflinePlayer{
	public String name;

	public OfflinePlayer(String name){ this.name = name; }
	public String getName(){ return name; }
	public UUID getUniqueId(){ return UUID.nameUUIDFromBytes(name.getBytes()); }
}
