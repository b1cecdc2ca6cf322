/*
 * Handles the item remove subcommand: a sender with the item permission who names an existing item
 * has it removed through HelpItem.removeItem. Unlike create, it reads no held stack, so the
 * console may run it.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup.items;

import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.commands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class ItemRemove implements Sub {

	@Override
	public void command(CommandSender sender, String label, String[] args) {
		if (!sender.hasPermission("helpgui.admin.item")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to do that");
			return;
		}
		if (args.length < 3) {
			sender.sendMessage(ChatColor.AQUA + "/" + label + " item remove <name>");
			return;
		}
		if (HelpItem.getItem(args[2]) == null) {
			sender.sendMessage(ChatColor.RED + "That is not a valid item name");
			return;
		}
		HelpItem.removeItem(args[2]);
		sender.sendMessage(ChatColor.GOLD + "That item has been removed");
	}

}
