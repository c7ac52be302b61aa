// Stand-in for Bukkit's ItemStack, also the server's copy with its NBT tag.
package org.bukkit.inventory;

import net.minecraft.server.v1_12_R1.*;
import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack{
	public Material type;
	public int amount;
	public ItemMeta meta = new ItemMeta();
	public NBTTagCompound tag;

	public ItemStack(Material type, int amount){ this.type = type; this.amount = amount; }
	/**
	 * Gives the live meta; Bukkit gives a copy.
	 */
	public ItemMeta getItemMeta(){ return meta; }
	public void setItemMeta(ItemMeta meta){ this.meta = meta; }
	public NBTTagCompound getTag(){ return tag; }
	public void setTag(NBTTagCompound tag){ this.tag = tag; }
}
