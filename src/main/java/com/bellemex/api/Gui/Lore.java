/*
 * Sets the lore of the item the player is holding. It checks permission and arguments first, then
 * joins the arguments, translates '&' colour codes, and splits the text on commas into lore lines
 * before returning the item to the inventory.
 */
package com.bellemex.api.Gui;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Lore implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender,  Command cmd, String label, String[] args) {
		
		if (!sender.hasPermission("guishop.lore")) {
			sender.sendMessage(ChatColor.GOLD + "You do not have permission to do that");
		}
		
		else {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GOLD + "/lore <name>");
			}
			else {
				if (sender instanceof Player) {
					Player p = (Player) sender;
					ItemStack is = p.getItemInHand();
					// an empty hand has no lore to set
					if (is.getType() == Material.AIR) {
						sender.sendMessage(ChatColor.GOLD + "Please hold an item and try again!");
						return true;
					}
					// The held stack alone is removed and then re-added after editing, so it may land
					// in a different slot.
					p.getInventory().removeItem(is);
					ItemMeta im = is.getItemMeta();
					String message = "";
					// Each argument is followed by one space, so ["Sharp","blade,","&cRed"] builds
					// "Sharp blade, &cRed " with a trailing space.
					for (String temp : args) {
						message += temp + " ";
					}
					message = ChatColor.translateAlternateColorCodes('&', message);
					// Splitting on commas turns that text into the lines "Sharp blade" and " §cRed
					// ", keeping the spaces around each comma.
					im.setLore(Arrays.asList(message.split(",")));
					is.setItemMeta(im);
					p.getInventory().addItem(is);
				}
				
				else sender.sendMessage(ChatColor.GOLD + "you must be a player to run that command");
			}
		}
		// Every path returns true, so the server never prints the command's usage text.
		return true;
	}

}
