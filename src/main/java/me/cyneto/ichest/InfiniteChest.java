/*
 * Runs the plugin's startup. onEnable makes sure a default config exists, opens the SQLite
 * database, and registers the ichest command and four event listeners. It then schedules the
 * repeating AbsorbItems task, caches colour-translated config values in public fields that other
 * classes read, and hooks into a Vault economy if one is available. It also spawns a hologram for
 * each configured entry and prepares the trust file. ChestCmd.reload later rewrites the same
 * public fields, so they are state shared between the two classes.
 */
package me.cyneto.ichest;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import me.cyneto.ichest.commands.ChestCmd;
import me.cyneto.ichest.database.Database;
import me.cyneto.ichest.database.SQLite;
import me.cyneto.ichest.events.ChestGUIClick;
import me.cyneto.ichest.events.OnBreak;
import me.cyneto.ichest.events.OnPlace;
import me.cyneto.ichest.events.RightClickChest;
import me.cyneto.ichest.files.TrustConfig;
import me.cyneto.ichest.tasks.AbsorbItems;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public final class InfiniteChest extends JavaPlugin{

	/**
	 * Created and loaded in onEnable; getDb hands out this same instance.
	 */
	private Database db;
	public Logger logger;
	/**
	 * Config values with colour codes translated; ChestCmd.reload replaces these public fields in
	 * place, so they hold whatever the last load or reload produced.
	 */
	public ArrayList<String> infChestLore = new ArrayList<String>();
	public String iChestDisplayName;
	public String chestMenuTitle;
	public String guiItemName;
	public ArrayList<String> guiItemLore = new ArrayList<String>();
	/**
	 * Stays null unless setupEconomy finds both Vault and a registered Economy provider.
	 */
	public Economy econ = null;
	public boolean absorbLogging;
	/**
	 * Raw integer from iChest.gui.panecolour, stored without any translation.
	 */
	public int paneColourByte;
	public String exitGUIName;
	public String sellAllGUIName;
	public String sellNoPermMsg;


	public void onEnable(){
		logger = getLogger();

		//check for config file
		saveDefaultConfig();

		//opens the database
		logger.info("Loading database...");
		// Loading must come before the chest count logged below, which queries this database.
		db=new SQLite(this);
		db.load();
		logger.info("Database loaded");

		//Register Command Executor
		this.getCommand("ichest").setExecutor(new ChestCmd(this));

		//Register Events
		getServer().getPluginManager().registerEvents(new OnPlace(this), this);
		getServer().getPluginManager().registerEvents(new OnBreak(this), this);
		getServer().getPluginManager().registerEvents(new RightClickChest(this), this);
		getServer().getPluginManager().registerEvents(new ChestGUIClick(this), this);

		//Start repeating task
		new AbsorbItems(this).runTaskTimer(this, 600, getConfig().getInt("iChest.updatespeed"));

		//counts the stored chests
		logger.info("Loaded " + getDb().getChestLocations().size() + "x iChest(s)");


		//register values
		List<String> lore = getConfig().getStringList("iChest.lore");
		// Each line has '&' colour codes converted, so '&aHello' becomes green 'Hello'.
		for(String line : lore){
			this.infChestLore.add(ChatColor.translateAlternateColorCodes('&', line));
		}
		this.iChestDisplayName = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("iChest.displayname"));
		this.chestMenuTitle = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("iChest.gui.title"));
		this.guiItemName = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("iChest.gui.items.itemname"));
		List<String> itemLore = getConfig().getStringList("iChest.gui.items.itemlore");
		for(String line : itemLore){
			this.guiItemLore.add(ChatColor.translateAlternateColorCodes('&', line));
		}

		//Check for Vault
		if (setupEconomy()){
			logger.info("Found Vault, hooking in for economy");
		}

		//Setup holograms
		ConfigurationSection hologramSection = this.getConfig().getConfigurationSection("Holograms");
		// An absent or empty Holograms section skips hologram creation entirely.
		if(hologramSection == null || hologramSection.getKeys(false).size() == 0){
		}
		else {
			for (String key : hologramSection.getKeys(false)) {
				// Each key under Holograms names one entry whose fields sit beneath it, e.g.
				// Holograms.home.world and Holograms.home.location_x.
				String path = "Holograms." + key;
				String worldName = getConfig().getString(path + ".world");
				int locX = getConfig().getInt(path + ".location_x");
				int locY = getConfig().getInt(path + ".location_y");
				int locZ = getConfig().getInt(path + ".location_z");
				// A world that is not loaded gets no hologram.
				World world = Bukkit.getWorld(worldName);
				if(world == null){
					continue;
				}
				// Moves to the block's centre and 1.6 above its base: a block at (10, 64, -3)
				// gives (10.5, 65.6, -2.5).
				Location location = world.getBlockAt(locX, locY, locZ).getLocation();
				location.add(0.5, 1.6, 0.5);
				Hologram hologram = HologramsAPI.createHologram(this, location);
				// Uses the display name assigned earlier in onEnable, so this loop must stay after
				// that assignment.
				hologram.appendTextLine(this.iChestDisplayName);
				String nameText = ChatColor.translateAlternateColorCodes('&', "&f&lOwner: &r" + getConfig().getString(path + ".owner"));
				// Index 1 puts the owner line directly below the display-name line appended just
				// above.
				hologram.insertTextLine(1, nameText);
			}
		}

		// Prepares the trust file, copies its defaults in and saves it; ChestCmd reads and writes
		// trust lists through get and set.
		TrustConfig.setup();
		TrustConfig.get().options().copyDefaults(true);
		TrustConfig.save();

		//get config values
		this.absorbLogging = this.getConfig().getBoolean("Logging.absorbitems");
		this.paneColourByte = this.getConfig().getInt("iChest.gui.panecolour");
		this.exitGUIName = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("iChest.gui.exittext"));
		this.sellAllGUIName = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("iChest.gui.sellalltext"));
		this.sellNoPermMsg = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Messages.sellallnoperm"));

		logger.info("Has been enabled");
	}
	public void onDisable(){
		logger.info("Has been disabled");
	}

	public Database getDb(){
		return this.db;
	}

	private boolean setupEconomy() {
		// Returns false without touching econ when Vault is not installed or no Economy service is
		// registered, so econ stays null.
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		return econ != null;
	}

}
