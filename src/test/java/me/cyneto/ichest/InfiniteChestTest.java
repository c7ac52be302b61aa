/*
 * Each test gets a new CraftServer with players Steve and Alex, a temporary plugin folder and a
 * freshly enabled plugin. It then drives the plugin through commands and events and checks files,
 * database rows, items and messages. Only Alex is op, so admin commands go through him. Tests that
 * call enablePlugin again get a second instance over the same folder, which reads what the first
 * one saved.
 */
package me.cyneto.ichest;

import static org.junit.Assert.*;

import com.gmail.filoghost.holographicdisplays.api.*;
import java.nio.file.*;
import java.util.*;
import net.milkbowl.vault.economy.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.craftbukkit.v1_12_R1.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.junit.*;

/**
 * Runs the plugin in the stand-in server.
 */
public class InfiniteChestTest{

	private CraftServer server = new CraftServer("Steve", "Alex");
	/**
	 * Field initialisers run in order, so these lookups see the players made by server's
	 * constructor.
	 */
	private Player steve = Bukkit.getPlayer("Steve"), alex = Bukkit.getPlayer("Alex");
	private Block block = Bukkit.getWorld("world").getBlockAt(1, 2, 3);
	private InfiniteChest plugin;

	@Before
	public void start() throws Exception{
		// Set before enabling so that getDataFolder resolves under the temporary folder.
		server.pluginFolder = Files.createTempDirectory("plugins").toFile();
		alex.op = true;
		plugin = (InfiniteChest) server.enablePlugin();
	}

	private Path file(String name){
		return plugin.getDataFolder().toPath().resolve(name);
	}

	private void ichest(Player sender, String args){
		server.dispatchCommand(sender, "ichest " + args);
	}

	private void editConfig(String from, String to) throws Exception{
		Files.write(file("config.yml"), new String(Files.readAllBytes(file("config.yml"))).replace(from, to).getBytes());
	}

	@Test
	public void startMakesItsFilesHooksVaultAndShowsHolograms() throws Exception{
		assertTrue(Files.exists(file("database.db")) && Files.exists(file("trust.yml")));
		// Registering Vault and an Economy provider before the second enable lets the plugin fill
		// econ.
		server.plugins.put("Vault", new Plugin());
		server.services.put(Economy.class, new RegisteredServiceProvider<>(new Economy()));
		// Entry z names a world the server lacks. The assertion expects the first hologram made to
		// carry a's owner line for Steve.
		editConfig("Holograms: {}", "Holograms: {z: {world: gone}, a: {world: world, owner: Steve}}");
		plugin = (InfiniteChest) server.enablePlugin();
		assertNotNull(plugin.econ);
		assertEquals(Arrays.asList(plugin.iChestDisplayName, "\u00a7f\u00a7lOwner: \u00a7rSteve"), Hologram.made.get(0).lines);
	}

	@Test
	public void giveHandsOutFlaggedChestsOrDropsThem(){
		ichest(alex, "give Steve 2");
		ItemStack chest = steve.inventory.contents[0];
		assertEquals("2 ENDER_CHEST \u00a75\u00a7liChest " + plugin.infChestLore, chest.amount + " " + chest.type + " " + chest.meta.displayName + " " + chest.meta.lore);
		// With every slot filled, firstEmpty returns -1, so the next give has to drop its three
		// chests in Steve's world.
		Arrays.fill(steve.inventory.contents, chest);
		ichest(alex, "give Steve 3");
		assertEquals(3, steve.getWorld().items.get(0).amount);
		ichest(alex, "give Steve");
		ichest(alex, "give Nobody 1");
		assertTrue(alex.messages.containsAll(Arrays.asList("\u00a7cYou must include the players name and amount of iChests", "\u00a7cThat player is not online")));
	}

	@Test
	public void purgeEmptiesTheDatabase(){
		plugin.getDb().addChest(block.getLocation(), steve.getUniqueId());
		ichest(alex, "purge db");
		assertEquals(0, plugin.getDb().getChestLocations().size());
	}

	@Test
	public void reloadReadsTheEditedConfig() throws Exception{
		editConfig("&5&liChest", "&2Vault");
		ichest(alex, "reload");
		assertEquals("\u00a72Vault", plugin.iChestDisplayName);
	}

	@Test
	public void trustAndUntrustWriteTrustYmlOnce() throws Exception{
		// Each command runs twice. Bob's UUID is in the file after both trusts and gone after both
		// untrusts, and each repeat sends an "already" message.
		for(String command : new String[]{"trust", "trust", "untrust", "untrust"}){
			ichest(steve, command + " Bob");
			assertEquals(command.equals("trust"), new String(Files.readAllBytes(file("trust.yml"))).contains(Bukkit.getOfflinePlayer("Bob").getUniqueId().toString()));
		}
		// A console sender must not throw; only Steve's messages are checked afterwards.
		server.dispatchCommand(server, "ichest trust Alex");
		assertTrue(steve.messages.containsAll(Arrays.asList("\u00a7aYou already trust this player!", "\u00a7aYou already don't trust this player!")));
	}

	@Test
	public void placingStoresOnlyAnIChest() throws Exception{
		ichest(alex, "give Steve 1");
		server.callEvent(new BlockPlaceEvent(block, steve.inventory.contents[0], steve));
		// A plain ENDER_CHEST has no tag, so getBoolean reads false and nothing is stored.
		server.callEvent(new BlockPlaceEvent(Bukkit.getWorld("world").getBlockAt(4, 5, 6), new ItemStack(Material.ENDER_CHEST, 1), steve));
		// A second enable opens a new connection to the same database.db, so the check reads the
		// row from the file.
		plugin = (InfiniteChest) server.enablePlugin();
		assertEquals(Arrays.asList("world,1,2,3"), plugin.getDb().getChestLocations());
	}

	@Test
	public void onlyTheOwnerOrATrustedPlayerBreaksAnIChest() throws Exception{
		plugin.getDb().addChest(block.getLocation(), steve.getUniqueId());
		BlockBreakEvent event = new BlockBreakEvent(block, alex);
		server.callEvent(event);
		// Alex is op but not trusted, so the break is cancelled and the row stays.
		assertTrue(event.cancelled && !plugin.getDb().getChestLocations().isEmpty());
		ichest(steve, "trust Alex");
		// A new event is needed because the first one's cancelled flag is already set.
		server.callEvent(event = new BlockBreakEvent(block, alex));
		assertFalse(event.cancelled || !plugin.getDb().getChestLocations().isEmpty());
	}
}
