// Stand-in for a Bukkit plugin.
package org.bukkit.plugin;

import java.io.*;
import org.bukkit.*;

public class Plugin{
	public String name;

	public File getDataFolder(){ return new File(Bukkit.server.pluginFolder, name); }
}
