// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.plugin.*;

public abstract class BukkitRunnable implements Runnable{
	/**
	 * Schedules nothing, unlike Bukkit.
	 */
	public void runTaskTimer(Plugin plugin, long delay, long period){}
}
