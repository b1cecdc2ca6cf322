/*
 * Handles the folder create subcommand. It registers a new folder under the key in args[2], unless
 * Folder.folderList already holds that key.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup.folder;

import com.bellemex.helpGUIRecode.Folder;
import com.bellemex.helpGUIRecode.commands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class FolderCreate implements Sub {

	@Override
	public void command(CommandSender sender, String label, String[] args) {
		if (args.length < 3) {
			sender.sendMessage(ChatColor.AQUA + "/" + label + " folder create <name>");
			return;
		}
		// Keys are matched exactly against the map, so an existing key is refused rather than
		// overwritten. Display names are not compared at all, which is why the message suggests
		// renaming through displayname.
		if (Folder.folderList.containsKey(args[2])) {
			sender.sendMessage(ChatColor.RED
					+ "That is already a folder, try again (Note if you are creating 2 folders with the same name, create a folder with a different name then change the display name)");
			return;
		}
		Folder.createFolder(args[2]);
		sender.sendMessage(ChatColor.GOLD + "That folder has been created");
		
	}

}
