package me.cyneto.ichest.events;

import me.cyneto.ichest.InfiniteChest;
import me.cyneto.ichest.NBTItem;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Stores a placed iChest, an item carrying the isInfiniteChest flag, under its placer's UUID.
 */
public class OnPlace implements Listener{

	private InfiniteChest plugin;

	public OnPlace(InfiniteChest plugin){
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent event){
		// An item without the flag, or with no tag at all, reads false and is placed as an
		// ordinary block with no row.
		if(new NBTItem(event.getItemInHand()).getBoolean("isInfiniteChest")){
			plugin.getDb().addChest(event.getBlockPlaced().getLocation(), event.getPlayer().getUniqueId());
		}
	}
}
