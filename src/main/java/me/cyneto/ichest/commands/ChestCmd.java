/*
 * Handles the ichest command and its subcommands: give, purge db, reload, trust and untrust.
 * onCommand picks a branch from the first argument, checking the argument count and the sender's
 * permission. Console senders pass every permission check. Trust data sits in TrustConfig as one
 * list per owner, keyed by the owner's UUID string and holding the UUID strings of trusted
 * players. Reload rebuilds the plugin's cached public fields the same way onEnable fills them.
 */
package me.cyneto.ichest.commands;

import java.util.ArrayList;
import java.util.List;

import me.cyneto.ichest.InfiniteChest;
import me.cyneto.ichest.NBTItem;
import me.cyneto.ichest.files.TrustConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ChestCmd implements CommandExecutor{

    private InfiniteChest plugin;

    public ChestCmd(InfiniteChest plugin){
        this.plugin = plugin;
    }

    private void sendMsg(CommandSender sender, String msg){
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  msg));
    }

    /**
     * Re-reads the config and the trust file, then rebuilds each cached field; the lore lists are
     * replaced with new lists rather than appended to, so repeated reloads don't duplicate lines.
     */
    private void reload(CommandSender sender){
        plugin.reloadConfig();
        TrustConfig.reload();
        plugin.infChestLore = new ArrayList<>();
        plugin.iChestDisplayName = "";

        List<String> lore = plugin.getConfig().getStringList("iChest.lore");
        for(String line : lore){
            plugin.infChestLore.add(ChatColor.translateAlternateColorCodes('&', line));
        }

        this.plugin.iChestDisplayName = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("iChest.displayname"));
        this.plugin.guiItemName = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("iChest.gui.items.itemname"));
        List<String> itemLore = this.plugin.getConfig().getStringList("iChest.gui.items.itemlore");
        this.plugin.guiItemLore = new ArrayList<>();
        for(String line : itemLore){
            this.plugin.guiItemLore.add(ChatColor.translateAlternateColorCodes('&', line));
        }
        this.plugin.chestMenuTitle = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("iChest.gui.title"));

        this.plugin.absorbLogging = this.plugin.getConfig().getBoolean("Logging.absorbitems");

        this.plugin.paneColourByte = this.plugin.getConfig().getInt("iChest.gui.panecolour");
        this.plugin.exitGUIName = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("iChest.gui.exittext"));
        this.plugin.sellAllGUIName = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("iChest.gui.sellalltext"));
        this.plugin.sellNoPermMsg = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Messages.sellallnoperm"));

        sendMsg(sender, "&aThe configuration file has been reloaded!");
    }

    public void giveChest(CommandSender sender, String[] args){
        // Expects args as [give, name, amount] and matches only online players, so '/ichest give
        // Steve 5' looks up Steve and gives five.
        Player receiver = Bukkit.getPlayer(args[1]);
        if(receiver == null){
            sendMsg(sender, "&cThat player is not online");
            return;
        }
        int amount = Integer.parseInt(args[2]);
        ItemStack infChest = new ItemStack(Material.ENDER_CHEST, amount);
        ItemMeta itemMeta = infChest.getItemMeta();
        // The name is read from config directly rather than from the cached field; both go through
        // the same colour translation.
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',  plugin.getConfig().getString("iChest.displayname")));
        itemMeta.setLore(plugin.infChestLore);
        infChest.setItemMeta(itemMeta);
        NBTItem nbti = new NBTItem(infChest);
        // The isInfiniteChest flag marks the item, and the stack is reassigned from the wrapper so
        // the one handed out is what it returns after the flag is set.
        nbti.setBoolean("isInfiniteChest", true);
        infChest = nbti.getItem();
        // firstEmpty returns -1 when no slot is free; in that case the stack is dropped one block
        // above the player's feet instead.
        if(receiver.getInventory().firstEmpty() != -1){
            receiver.getInventory().addItem(infChest);
            sendMsg(receiver, "&7You received " + amount + "x iChest(s)");
        }
        else{
            receiver.getWorld().dropItem(receiver.getLocation().add(0, 1, 0), infChest);
            sendMsg(receiver, amount + "x iChest(s) were dropped beside you (Full Inventory)");
        }
        sendMsg(sender, "&aYou gave " + receiver.getName() + " " + amount + "x iChest(s)");
    }

    public void trust(Player player, OfflinePlayer addPlayer){
        String playerUUIDString = player.getUniqueId().toString();
        String addPlayerUUIDString = addPlayer.getUniqueId().toString();
        // A missing key yields null, which is treated as an empty list for this owner.
        ArrayList<String> trusted = (ArrayList<String>) TrustConfig.get().getList(playerUUIDString);
        if(trusted == null){
            trusted = new ArrayList<String>();
        }
        // Duplicates are refused, so this path adds each UUID at most once per owner.
        if(trusted.contains(addPlayerUUIDString)){
            sendMsg(player, "&aYou already trust this player!");
        }
        else{
            trusted.add(addPlayerUUIDString);
            TrustConfig.set(playerUUIDString,trusted);
            sendMsg(player, "&8[&aiChest&8] &7Successfully trusted &a" + addPlayer.getName());
        }

    }

    /**
     * Mirrors trust; when the UUID is not in the list, nothing is written and only a message is
     * sent.
     */
    public void untrust(Player player, OfflinePlayer removePlayer){
        String playerUUIDString = player.getUniqueId().toString();
        String remPlayerUUIDString = removePlayer.getUniqueId().toString();
        ArrayList<String> trusted = (ArrayList<String>) TrustConfig.get().getList(playerUUIDString);
        if(trusted == null){
            trusted = new ArrayList<String>();
        }
        if(trusted.contains(remPlayerUUIDString)){
            trusted.remove(remPlayerUUIDString);
            TrustConfig.set(playerUUIDString,trusted);
            sendMsg(player, "&8[&aiChest&8] &7Successfully untrusted &c" + removePlayer.getName());
        }
        else{
            sendMsg(player, "&aYou already don't trust this player!");
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Every path returns true, so Bukkit never prints the command's usage text.
        if (args.length == 0) {
            sendMsg(sender, "&cThis is not a command");
            return true;
        }
        // A player without the permission node falls through to the final 'not a command' message
        // rather than getting a permission error.
        if (args[0].equals("give") && (sender.hasPermission("ichest.give") || !(sender instanceof Player))) {
            // Exactly three arguments are required: subcommand, player name and amount.
            if(args.length == 3){
                giveChest(sender, args);
            }
            else{
                sendMsg(sender, "&cYou must include the players name and amount of iChests");
            }
        }
        else if(args[0].equals("purge") && args.length > 1 && args[1].equals("db") && (sender.hasPermission("ichest.database.purge") || !(sender instanceof Player))){
            plugin.getDb().purgeDatabase();
            sendMsg(sender, "&c&lPurged &7the database!");
        }
        else if(args[0].equals("reload") && (sender.hasPermission("ichest.reload") || !(sender instanceof Player))){
            reload(sender);
        }
        else if(args[0].equals("trust") && args.length > 1 && sender instanceof Player){
            trust((Player) sender, Bukkit.getOfflinePlayer(args[1]));
        }
        else if(args[0].equals("untrust") && args.length > 1 && sender instanceof Player){
            untrust((Player) sender, Bukkit.getOfflinePlayer(args[1]));
        }
        else{
            sendMsg(sender, "&cThis is not a command");
        }
        return true;
    }
}
