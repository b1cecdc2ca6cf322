/*
 * Sends usage lines for the three item subcommands, create, remove and permission, each starting
 * with the label the sender used.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup.items;

import com.bellemex.helpGUIRecode.commands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class ItemHelp implements Sub {

	@Override
	public void command(CommandSender sender, String label, String[] args) {
		// args is never read, so the same three lines are sent whatever followed the subcommand.
		sender.sendMessage(ChatColor.AQUA + "/" + label + " item create <name>" + ChatColor.GOLD
				+ " - creates an item of what you are holding");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " item remove <name>" + ChatColor.GOLD
				+ " - removes the specified item");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " item permission <name> <permission>" + ChatColor.GOLD
				+ " - adds a permission to be assosiated with that item, so it only appears if the user has that permission");

	}

}
