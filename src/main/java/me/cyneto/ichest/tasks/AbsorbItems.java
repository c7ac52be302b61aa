package me.cyneto.ichest.tasks;

import me.cyneto.ichest.InfiniteChest;

import org.bukkit.scheduler.BukkitRunnable;

/**
 * Scheduled by the start; absorbing items is yet to come.
 */
public class AbsorbItems extends BukkitRunnable{

	public AbsorbItems(InfiniteChest plugin){
	}

	public void run(){
	}
}
