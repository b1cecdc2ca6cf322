/*
 * Handles the item create subcommand. It checks, in turn, the item permission, that a name was
 * given, that a player sent it, that the main hand holds a non-air stack, and that the name is
 * free. Only then does it pass the held stack and the name to HelpItem.createNewItem. Each failed
 * check sends one message and returns, so nothing is created.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup.items;

import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.commands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ItemCreate implements Sub {

	@Override
	public void command(CommandSender sender, String label, String[] args) {
		if (!sender.hasPermission("helpgui.admin.item")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to do that");
			return;
		}
		// args[2] is the item name; the first two entries are the subcommand words.
		if (args.length < 3) {
			sender.sendMessage(ChatColor.AQUA + "/" + label + " item create <name>");
			return;
		}
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to do this");
			return;
		}
		ItemStack is = ((Player) sender).getEquipment().getItemInMainHand();
		// Air counts as an empty hand as well as null, so the player must hold a real stack.
		if ((is == null) || (is.getType() == Material.AIR)) {
			sender.sendMessage(ChatColor.RED + "You must be holding an item to do that");
			return;
		}
		if (HelpItem.getItem(args[2]) != null) {
			sender.sendMessage(ChatColor.RED + "That is already an item, try again with another name");
			return;
		}
		HelpItem.createNewItem(is, args[2]);
		sender.sendMessage(ChatColor.GOLD + "That item has been created");
	}

}
