// Stand-in for the server's NBTTagCompound.
package net.minecraft.server.v1_12_R1;

/**
 * Holds only booleans, unlike the server's tag.
 */
public class NBTTagCompound extends java.util.HashMap<String, Boolean>{
	public void setBoolean(String key, boolean value){ put(key, value); }
	public boolean getBoolean(String key){ return Boolean.TRUE.equals(get(key)); }
}
