/*
 * Sends the sender one usage line per folder subcommand, each starting with the label they typed.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup.folder;

import com.bellemex.helpGUIRecode.commands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class FolderHelp implements Sub {

	@Override
	public void command(CommandSender sender, String label, String[] args) {
		// args is never read, so the same five lines are sent whatever followed the subcommand.
		// Echoing the label makes each line match the alias the sender actually used.
		sender.sendMessage(ChatColor.AQUA + "/" + label + " folder create <name>"
				+ ChatColor.GOLD + " - creates a folder with the specified name");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " folder remove <name>" + ChatColor.GOLD
				+ " - removes the folder with the specified name");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " folder additem <folder> <name> <location>"
				+ ChatColor.GOLD + " - adds the specified item to the gui at the location specified.");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " folder removeitem <folder> <name>" + ChatColor.GOLD
				+ " - removes the specified item from the folder");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " folder displayname <folder> <name>"
				+ ChatColor.GOLD + " - changes the display name of that folder to the name specified");
	}

}
