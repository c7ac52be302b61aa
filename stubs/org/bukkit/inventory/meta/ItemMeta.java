// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta{
	public String displayName;
	public List<String> lore;

	public void setDisplayName(String name){ displayName = name; }
	public void setLore(List<String> lore){ this.lore = lore; }
}
