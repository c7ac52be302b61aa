/*
 * Checks every block break against the database. A block with no stored owner passes untouched;
 * anyone other than the owner or a player on the owner's trust list has the break cancelled and
 * gets a message.
 */
package me.cyneto.ichest.events;

import me.cyneto.ichest.InfiniteChest;
import me.cyneto.ichest.files.TrustConfig;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Lets a stored iChest's owner, or a player the owner trusts, break it and so remove it.
 */
public class OnBreak implements Listener{

	private InfiniteChest plugin;

	public OnBreak(InfiniteChest plugin){
		this.plugin = plugin;
	}

	@EventHandler
	public void onBreak(BlockBreakEvent event){
		String owner = plugin.getDb().getOwner(event.getBlock().getLocation());
		if(owner == null){
			return;
		}
		String breaker = event.getPlayer().getUniqueId().toString();
		// Trust entries are keyed by the owner's UUID string. getStringList gives an empty list
		// for an owner who has no entry, so only the owner passes.
		if(owner.equals(breaker) || TrustConfig.get().getStringList(owner).contains(breaker)){
			plugin.getDb().removeChest(event.getBlock().getLocation());
		}
		else{
			event.setCancelled(true);
			event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cThe owner does not trust you"));
		}
	}
}
