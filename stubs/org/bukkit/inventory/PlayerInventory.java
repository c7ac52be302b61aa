// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public class PlayerInventory{
	public ItemStack[] contents = new ItemStack[36];

	/**
	 * Unlike Bukkit, never merges stacks.
	 */
	public void addItem(ItemStack... items){ for(ItemStack item : items) contents[firstEmpty()] = item; }
	public int firstEmpty(){ return java.util.Arrays.asList(contents).indexOf(null); }
}
