package me.cyneto.ichest.events;

import me.cyneto.ichest.InfiniteChest;

import org.bukkit.event.Listener;

/**
 * Registered by the start; its handler is yet to come.
 */
public class OnPlace implements Listener{

	private InfiniteChest plugin;

	public OnPlace(InfiniteChest plugin){
		this.plugin = plugin;
	}
}
