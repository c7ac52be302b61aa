// Stand-in for Bukkit's BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class BlockPlaceEvent{
	public Block placed;
	public ItemStack item;
	public Player player;

	public BlockPlaceEvent(Block placed, ItemStack item, Player player){ this.placed = placed; this.item = item; this.player = player; }
	public Block getBlockPlaced(){ return placed; }
	public ItemStack getItemInHand(){ return item; }
	public Player getPlayer(){ return player; }
}
