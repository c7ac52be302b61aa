package me.cyneto.ichest.events;

import me.cyneto.ichest.InfiniteChest;

import org.bukkit.event.Listener;

/**
 * Registered by the start; the menu is yet to come.
 */
public class RightClickChest implements Listener{

	public RightClickChest(InfiniteChest plugin){
	}
}
