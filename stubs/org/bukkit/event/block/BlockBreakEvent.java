// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.entity.*;

public class BlockBreakEvent{
	public Block block;
	public Player player;
	public boolean cancelled;

	public BlockBreakEvent(Block block, Player player){ this.block = block; this.player = player; }
	public Block getBlock(){ return block; }
	public Player getPlayer(){ return player; }
	public void setCancelled(boolean cancel){ cancelled = cancel; }
}
