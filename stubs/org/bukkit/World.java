// Stand-in for a Bukkit world.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;
import org.bukkit.inventory.*;

public class World{
	public String name;
	public List<ItemStack> items = new ArrayList<>();

	public World(String name){ this.name = name; }
	public String getName(){ return name; }
	public Block getBlockAt(int x, int y, int z){ return new Block(new Location(this, x, y, z)); }
	/**
	 * Records only; Bukkit spawns an Item entity.
	 */
	public void dropItem(Location location, ItemStack item){ items.add(item); }
}
