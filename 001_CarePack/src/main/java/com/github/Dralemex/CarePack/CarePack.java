/*
 * Gives a player a fixed bundle of items on the care-pack command, either always or only under
 * certain world-time or hunger conditions. The plugin's enable hook sets the shared logger that
 * the disable hook later uses. In the command handler, player and argument checks come first, then
 * the permission decides whether the time-and-hunger test applies.
 */
package com.github.Dralemex.CarePack;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;

public class CarePack extends JavaPlugin  {
	/**
	 * Assigned in onEnable; onDisable depends on that having run.
	 */
	Logger log;
	
	public void onEnable(){
		log = this.getLogger();
		log.info("CarePack v1.0 by ExampleAuthor enabled!");
	}
	
	public void onDisable(){
		log.info("CarePack disabled!");
	}
	
		
	/**
	 * Returning false here makes Bukkit show the command's usage text, so non-players and calls
	 * with any arguments get it.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You have to be a player!");
			return false;
		}
		if ( args.length != 0 ) {
			return false;
		}
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("care-pack")) {
			// Players with this permission skip the time and hunger test.
			if ( player.hasPermission("CarePack.ever") ) {
				PlayerInventory inventory = player.getInventory();
				// One ItemStack is reused, with its type and amount changed after each addItem
				// call.
				ItemStack item = new ItemStack(272, 1);
				inventory.addItem(item);
				item.setTypeId(17);
				item.setData(new MaterialData(0));
				item.setAmount(10);
				inventory.addItem(item);
				item.setTypeId(50);
				item.setAmount(4);
				inventory.addItem(item);
				item.setTypeId(355);
				item.setAmount(1);
				inventory.addItem(item);
				item.setTypeId(297);
				item.setAmount(2);
				inventory.addItem(item);
				item.setTypeId(364);
				item.setAmount(1);
				inventory.addItem(item);
				return true;
			}
			else {
				// For example, world time 12000 with food 20 and saturation 10 fails every test
				// and gets the refusal message.
				if ( ( player.getWorld().getTime() < 7000 || player.getWorld().getTime() > 22000 || player.getFoodLevel() < 6 || player.getSaturation() < 6 ) ) {
					PlayerInventory inventory = player.getInventory();
					ItemStack item = new ItemStack(272, 1);
					inventory.addItem(item);
					item.setTypeId(17);
					item.setData(new MaterialData(0));
					item.setAmount(10);
					inventory.addItem(item);
					item.setTypeId(50);
					item.setAmount(4);
					inventory.addItem(item);
					item.setTypeId(355);
					item.setAmount(1);
					inventory.addItem(item);
					item.setTypeId(297);
					item.setAmount(2);
					inventory.addItem(item);
					item.setTypeId(364);
					item.setAmount(1);
					inventory.addItem(item);
					return true;
				}
				else {
					player.sendMessage(ChatColor.RED + "You can't use this command now!");
					// Returns true so the refusal is not followed by usage text.
					return true;
				}
			}	
		}
		return false;
	}
}
