/*
 * Handles the folder displayname subcommand. Every argument after the folder key is joined into
 * one display name for that folder.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup.folder;

import com.bellemex.helpGUIRecode.Folder;
import com.bellemex.helpGUIRecode.commands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class FolderDisplayName implements Sub {

	@Override
	public void command(CommandSender sender, String label, String[] args) {
		if (args.length < 4) {
			sender.sendMessage(ChatColor.AQUA + "/" + label + " folder displayname <folder> <name>");
			return;
		}
		Folder f = Folder.folderList.get(args[2]);
		if (f == null) {
			sender.sendMessage(ChatColor.RED + "That is not a folder");
			return;
		}
		String name = "";
		// Words from args[3] onward are joined with single spaces and no trailing space. For
		// example, args {folder, displayname, f1, Main, Menu} gives "Main Menu".
		for (int i = 3; i < args.length; i++) {
			name += args[i];
			if (i < args.length - 1) {
				name += " ";
			}
		}
		f.changeDisplay(name);
		sender.sendMessage(ChatColor.GOLD + "The display name has been changed");
	}

}
