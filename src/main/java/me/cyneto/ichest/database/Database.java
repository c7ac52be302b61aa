/*
 * Stores one row per placed iChest over the subclass's connection, keyed by key's world,x,y,z
 * text. Every query goes through execute, which binds the values in order and collects the first
 * column of any result.
 */
package me.cyneto.ichest.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;

/**
 * Each placed iChest's owner UUID under its block location; a subclass connects and makes the table.
 */
public abstract class Database{

	public abstract Connection getSQLConnection() throws SQLException;

	public abstract void load();

	public static String key(Location location){
		// Uses block coordinates, so any point inside one block gives the same key: world at 1.7,
		// 2, 3 gives world,1,2,3, and an x of -0.5 floors to -1.
		return location.getWorld().getName() + "," + location.getBlockX() + "," + location.getBlockY() + "," + location.getBlockZ();
	}

	/** Returns a query's first column. */
	protected List<String> execute(String sql, Object... values){
		List<String> column = new ArrayList<String>();
		try(PreparedStatement statement = getSQLConnection().prepareStatement(sql)){
			for(int i = 0; i < values.length; i++){
				statement.setObject(i + 1, values[i]);
			}
			// execute returns true only when the statement yields a result set, so inserts and
			// deletes return an empty list.
			if(statement.execute()){
				ResultSet results = statement.getResultSet();
				while(results.next()){
					column.add(results.getString(1));
				}
			}
		}
		catch(SQLException e){
			throw new IllegalStateException(e);
		}
		return column;
	}

	public void addChest(Location location, UUID owner){
		// Values bind in the table's column order. A location that is already stored breaks the
		// primary key set up in SQLite.load and surfaces as IllegalStateException.
		execute("INSERT INTO chests VALUES (?, ?)", key(location), owner.toString());
	}

	/** Null where no iChest is stored. */
	public String getOwner(Location location){
		List<String> owner = execute("SELECT owner FROM chests WHERE block_location = ?", key(location));
		return owner.isEmpty() ? null : owner.get(0);
	}

	public void removeChest(Location location){
		execute("DELETE FROM chests WHERE block_location = ?", key(location));
	}

	public List<String> getChestLocations(){
		return execute("SELECT block_location FROM chests");
	}

	public void purgeDatabase(){
		execute("DELETE FROM chests");
	}
}
