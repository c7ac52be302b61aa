package me.cyneto.ichest;

import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

/**
 * Sets and reads an item's boolean NBT flags through CraftBukkit's classes, found by reflection.
 */
public class NBTItem{

	private ItemStack item;

	public NBTItem(ItemStack item){
		this.item = item;
	}

	public ItemStack getItem(){
		return this.item;
	}

	/** Calls the method on the tag of the server's copy of the item, then takes that copy back. */
	private Object callTag(String method, Class<?>[] types, Object... args){
		try{
			// The CraftBukkit package is taken from the running server's class, so CraftItemStack
			// is found under whichever version folder that server uses.
			Class<?> craftItemStack = Class.forName(Bukkit.getServer().getClass().getPackage().getName() + ".inventory.CraftItemStack");
			Object nmsItem = craftItemStack.getMethod("asNMSCopy", ItemStack.class).invoke(null, this.item);
			Method getTag = nmsItem.getClass().getMethod("getTag");
			Object tag = getTag.invoke(nmsItem);
			// An item with no tag gives null; a fresh empty tag of getTag's return type lets
			// getBoolean still answer and gives setBoolean somewhere to write.
			if(tag == null){
				tag = getTag.getReturnType().newInstance();
			}
			Object result = tag.getClass().getMethod(method, types).invoke(tag, args);
			nmsItem.getClass().getMethod("setTag", tag.getClass()).invoke(nmsItem, tag);
			// The tag was changed on a copy, so the copy must be taken back or the change is lost.
			this.item = (ItemStack) craftItemStack.getMethod("asBukkitCopy", nmsItem.getClass()).invoke(null, nmsItem);
			return result;
		}
		catch(Exception e){
			throw new IllegalStateException(e);
		}
	}

	public void setBoolean(String key, boolean value){
		callTag("setBoolean", new Class<?>[]{String.class, boolean.class}, key, value);
	}

	public boolean getBoolean(String key){
		// Even a read runs through callTag, so this.item is replaced by a new copy afterwards.
		return (Boolean) callTag("getBoolean", new Class<?>[]{String.class}, key);
	}
}
