package me.cyneto.ichest.events;

import me.cyneto.ichest.InfiniteChest;

import org.bukkit.event.Listener;

/**
 * Registered by the start; its handler is yet to come.
 */
public class OnBreak implements Listener{

	private InfiniteChest plugin;

	public OnBreak(InfiniteChest plugin){
		this.plugin = plugin;
	}
}
