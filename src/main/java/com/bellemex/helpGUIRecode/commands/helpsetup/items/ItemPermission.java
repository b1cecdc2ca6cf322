/*
 * Handles the item permission subcommand. After checking the sender's permission, it looks up the
 * named item, sets that item's permission and then calls HelpItem.enable.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup.items;

import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.commands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class ItemPermission implements Sub {

	@Override
	public void command(CommandSender sender, String label, String[] args) {
		// The helpgui.admin.item check runs before the argument count is checked, so senders
		// without it never see the usage line.
		if (!sender.hasPermission("helpgui.admin.item")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to do that");
			return;
		}
		// args[2] is the item and args[3] the permission, after the two subcommand words.
		if (args.length < 4) {
			sender.sendMessage(ChatColor.AQUA + "/" + label + " item permission <name> <permission>");
			return;
		}
		HelpItem item = HelpItem.getItem(args[2]);
		if (item == null) {
			sender.sendMessage(ChatColor.RED + "That is not a valid item name");
			return;
		}
		item.changePermission(args[3]);
		// enable runs only on this success path, after changePermission has stored the new value.
		HelpItem.enable();
		sender.sendMessage(ChatColor.GOLD + "The permission has been changed");
	}

}
