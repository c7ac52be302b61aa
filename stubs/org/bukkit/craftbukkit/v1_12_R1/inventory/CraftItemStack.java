// Stand-in for CraftBukkit's CraftItemStack.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import org.bukkit.inventory.*;

public class CraftItemStack{
	public static ItemStack asBukkitCopy(ItemStack item){ return asNMSCopy(item); }

	/**
	 * Shares meta and tag, unlike CraftBukkit.
	 */
	public static ItemStack asNMSCopy(ItemStack item){
		ItemStack copy = new ItemStack(item.type, item.amount);
		copy.meta = item.meta;
		copy.tag = item.tag;
		return copy;
	}
}
