// Stand-in for HolographicDisplays' Hologram.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.*;

public class Hologram{
	public static List<Hologram> made = new ArrayList<>();
	public List<String> lines = new ArrayList<>();

	/**
	 * Unlike the API, logs each hologram in made.
	 */
	public Hologram(){ made.add(this); }
	public void appendTextLine(String text){ lines.add(text); }
	public void insertTextLine(int index, String text){ lines.add(index, text); }
}
