/*
 * Prints the setup usage list after checking helpgui.setup, one message per subcommand. Each line
 * echoes the label the sender typed, so the usage matches whichever alias was used.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup;

import com.bellemex.helpGUIRecode.commands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class SetupHelp implements Sub {

	public void command(CommandSender sender, String label, String[] args) {

		// This permission is separate from the ones the subcommands check (helpgui.setup.name,
		// helpgui.setup.lore, helpgui.admin.folder). A sender can therefore be shown help yet
		// refused by a subcommand, or the reverse.
		if (!sender.hasPermission("helpgui.setup")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission do that");
			return;
		}

		sender.sendMessage(ChatColor.AQUA + "/" + label + " help" + ChatColor.GOLD + " - displays this help page");
		sender.sendMessage(
				ChatColor.AQUA + "/" + label + " name <name>" + ChatColor.GOLD + " - names the item you are holding");
		// The zero-based line index matches SetupLore, where an index at or past the lore's end
		// appends a single line rather than leaving gaps.
		sender.sendMessage(ChatColor.AQUA + "/" + label + " lore <line> <lore>" + ChatColor.GOLD
				+ " - changes the specified layer of the lore to what you specify, use \"delete\" to remove the line. the first line of the lore is 0");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " folder create <name>" + ChatColor.GOLD
				+ " - creates a folder with the specified name");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " folder remove <name>" + ChatColor.GOLD
				+ " - removes the folder with the specified name");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " folder additem <folder> <name> <location>" + ChatColor.GOLD
				+ " - adds the specified item to the gui at the location specified.");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " folder removeitem <folder> <name>" + ChatColor.GOLD
				+ " - removes the specified item from the folder");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " folder displayname <folder> <name>" + ChatColor.GOLD
				+ " - changes the display name of that folder to the name specified");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " item create <name>" + ChatColor.GOLD
				+ " - creates an item of what you are holding");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " item remove <name>" + ChatColor.GOLD
				+ " - removes the specified item");
		sender.sendMessage(ChatColor.AQUA + "/" + label + " item permission <name> <permission>" + ChatColor.GOLD
				+ " - adds a permission to be assosiated with that item, so it only appears if the user has that permission");
		// No subcommand here sets an item's action, so actions are only reachable through the GUI
		// or the config.
		sender.sendMessage(ChatColor.GOLD
				+ "Actions require you to either use the GUI, or to use the config (it is explained in the config).");
		return;
	}

}
