// Stand-in for HolographicDisplays' HologramsAPI.
package com.gmail.filoghost.holographicdisplays.api;

import org.bukkit.*;
import org.bukkit.plugin.*;

public class HologramsAPI{
	/**
	 * Ignores both arguments, unlike the API.
	 */
	public static Hologram createHologram(Plugin plugin, Location location){ return new Hologram(); }
}
