/*
 * Opens the file lazily on the first query and reuses that connection afterwards. load must run
 * before the other queries so that the chests table exists.
 */
package me.cyneto.ichest.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import me.cyneto.ichest.InfiniteChest;

/**
 * database.db in the plugin folder, over one connection kept open.
 */
public class SQLite extends Database{

	private InfiniteChest plugin;
	private Connection connection;

	public SQLite(InfiniteChest plugin){
		this.plugin = plugin;
	}

	public Connection getSQLConnection() throws SQLException{
		if(connection == null){
			connection = DriverManager.getConnection("jdbc:sqlite:" + plugin.getDataFolder() + "/database.db");
		}
		return connection;
	}

	public void load(){
		// block_location as primary key lets each location hold at most one owner.
		execute("CREATE TABLE IF NOT EXISTS chests (block_location TEXT PRIMARY KEY, owner TEXT NOT NULL)");
	}
}
