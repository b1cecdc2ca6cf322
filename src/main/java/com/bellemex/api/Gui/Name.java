/*
 * Renames the item the player is holding. It checks permission and arguments first, then joins the
 * arguments with spaces, translates '&' colour codes, and uses the result as the display name.
 */
package com.bellemex.api.Gui;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Name implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!sender.hasPermission("guishop.name")) {
			sender.sendMessage(ChatColor.GOLD + "You do not have permission to do that");
		} else {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GOLD + "/name <name>");
			} else {
				if (sender instanceof Player) {
					Player p = (Player) sender;
					ItemStack is = p.getItemInHand();
					// an empty hand has no name to set
					if (is.getType() == Material.AIR) {
						sender.sendMessage(ChatColor.GOLD + "Please hold an item and try again!");
						return true;
					}
					// The held stack alone is taken out and re-added once renamed, so it may end up
					// in another slot.
					p.getInventory().removeItem(is);
					ItemMeta im = is.getItemMeta();
					String toTrans = "";
					// Each argument is appended with a following space, so ["&6Gold","Sword"]
					// builds "&6Gold Sword ".
					for (String temp : args) {
						toTrans += temp + " ";
					}
					// Drops that final space. Because args is non-empty here, the string has at
					// least two characters and the cut index never goes below zero.
					toTrans = toTrans.substring(0, toTrans.length() - 1);
					im.setDisplayName(ChatColor.translateAlternateColorCodes('&', toTrans));
					is.setItemMeta(im);
					p.getInventory().addItem(is);
				}

				else
					sender.sendMessage(ChatColor.GOLD + "you must be a player to run that command");
			}
		}

		// Returns true on every path, so the server sends no usage text.
		return true;
	}

}
