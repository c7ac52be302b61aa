package me.cyneto.ichest.tasks;

import me.cyneto.ichest.InfiniteChest;

import org.bukkit.scheduler.BukkitRunnable;

/**
 * Scheduled by the start; absorbing items is yet to come.
 */
public class AbsorbItems extends BukkitRunnable{

	private InfiniteChest plugin;

	public AbsorbItems(InfiniteChest plugin){
		this.plugin = plugin;
	}

	public void run(){
	}
}
