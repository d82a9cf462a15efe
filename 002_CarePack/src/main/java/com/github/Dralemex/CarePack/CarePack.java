package com.github.Dralemex.CarePack;

import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;

public class CarePack extends JavaPlugin {
    // The plugin's Logger
    Logger log;
     
    @Override
    public void onEnable(){
        // Enable the Logger
        log = getLogger();
        // Creating a config file, if it doesn't exists
        saveDefaultConfig();
        // Start the plugin Metrics (statistics)
        try {
            Metrics metrics = new Metrics(this);
            // A Metrics failure is only logged, and the plugin still enables.
            metrics.start();
        } catch (IOException e) {
            // Failed to start the Metrics
            log.info("CarePack failed to enable Metrics!");
        }
        // Show, that the plugin was successfully enabled
        log.info("CarePack v1.2 by PackMaker enabled!");
    }
    
    @Override
    public void onDisable() {
        log.info("CarePack disabled!");
    }
    
    /**
     * The checks run in this order: sender is a player, no arguments, command name, permission,
     * then time, health and food.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Command: /care-pack or /carepack
        
        // If it wasn't a player that send the command
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED+"You have to be a player!");
            // Returning true keeps Bukkit from showing the usage text to the console.
            return true;
        } else
            
        if (args.length!=0) {
            // We do not accept arguments
            return false; // displays correct command use
        }
        
        // Here is our player
        Player player = (Player) sender;
        
        // If it wasn't the correct command
        if (!(cmd.getName().equalsIgnoreCase("care-pack")) && !(cmd.getName().equalsIgnoreCase("carepack"))) {
            // Neither correct command nor alias
            return false; // displays correct command use
        } else
                
        // If the command was correctly given and the player has permission to use it
        if (player.hasPermission("CarePack.ever")) {
            // Give the player care-pack regardless time and hunger
            
            // Get the inventory of the player
            PlayerInventory inventory = player.getInventory();
            
            // Initialize an ItemStack
            ItemStack item = new ItemStack(0, 0);
            
            // Numbers of items, the material ids, the amounts and the materialdata values
            int itemsNr = getConfig().getInt("number-of-items");
            int materialId = 0;
            int materialData = 0;
            // One ItemStack is reused for every item, so each pass overwrites its type, data and
            // amount before adding it. A missing key reads as 0, and a number-of-items of 0 or
            // less gives nothing but still succeeds.
            int amount = 0;
            
            // Read out the items from the config and add them
            for (int i = 1; i<=itemsNr; i++) {
                // Get the material id of the itemX (X from 1 to itemsNr)
                materialId = getConfig().getInt("items.item"+i+".MaterialID");
                // Get the material data of the itemX
                materialData = getConfig().getInt("items.item"+i+".MaterialData");
                // Get the amount of the itemX (X from 1 to itemsNr)
                amount = getConfig().getInt("items.item"+i+".amount");
                // Initialize the itemX (X from 1 to itemsNr)
                item.setTypeId(materialId);
                // The config value "MaterialData" is the data of the material id.
                item.setData(new MaterialData(materialId, (byte) materialData));
                item.setAmount(amount);
                // Add the items to the inventory of the player
                inventory.addItem(item);
            }
            
        // Players with CarePack.ever get here before the time, health and food checks, so those
        // limits never apply to them.
        return true; // displays successful use
        } else
            
        // OR If the time IS NOT in the range or the player's health IS NOT high enough or the food level IS NOT high enough
        if ( !(player.getWorld().getTime()>=getConfig().getInt("night-ends") && player.getWorld().getTime()<=getConfig().getInt("night-starts")) || !(player.getHealth()>=getConfig().getInt("health")) || !(player.getFoodLevel()>=getConfig().getInt("food")) ) {
            // If either the time is off limits or his health is low or his foodlevel is low, give him the care-pack
            
            // Get the inventory of the player
            PlayerInventory inventory = player.getInventory();
            
            // Initialize an ItemStack
            ItemStack item = new ItemStack(0, 0);
            
            // Numbers of items, the material ids, the amounts and the materialdata values
            int itemsNr = getConfig().getInt("number-of-items");
            int materialId = 0;
            int materialData = 0;
            int amount = 0;
            
            // Read out the items from the config and add them
            for (int i = 1; i<=itemsNr; i++) {
                // Get the material id of the itemX (X from 1 to itemsNr)
                materialId = getConfig().getInt("items.item"+i+".MaterialID");
                // Get the material data of the itemX
                materialData = getConfig().getInt("items.item"+i+".MaterialData");
                // Get the amount of the itemX (X from 1 to itemsNr)
                amount = getConfig().getInt("items.item"+i+".amount");
                // Initialize the itemX (X from 1 to itemsNr)
                item.setTypeId(materialId);
                // The config value "MaterialData" is the data of the material id.
                item.setData(new MaterialData(materialId, (byte) materialData));
                item.setAmount(amount);
                // Add the items to the inventory of the player
                inventory.addItem(item);
            }
            
            // The pack is given if the world time is outside night-ends..night-starts, or health
            // is below "health", or food is below "food". With night-ends 0 and night-starts
            // 12000, a time of 13000 gives the pack.
            return true; // displays successful use
        } else {
            // Else the time is in the range and his health and his foodlevel are at least at their limits
            
            // Tell the player, he is not allowed to use the command
            player.sendMessage(ChatColor.RED+"You can't use this command now!");
            
            // Returning true here means the player sees only the refusal, not the usage text.
            return true; // displays successful use (the use wasn't wrong, but not permitted as well)
        }
        
    }
}
