/*
 * Handles the folder remove subcommand. It deletes the folder whose key is args[2], after
 * confirming that key exists in Folder.folderList.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup.folder;

import com.bellemex.helpGUIRecode.Folder;
import com.bellemex.helpGUIRecode.commands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class FolderRemove implements Sub {

	@Override
	public void command(CommandSender sender, String label, String[] args) {
		if (args.length < 3) {
			sender.sendMessage(ChatColor.AQUA + "/" + label + " folder remove <name>");
			return;
		}
		// The lookup is by map key, not display name. A folder renamed with displayname is
		// therefore still removed by the key it was created with.
		if (!Folder.folderList.containsKey(args[2])) {
			sender.sendMessage(
					ChatColor.RED + "That is not a folder, make sure you use the folder name not display name");
			return;
		}
		Folder.deleteFolder(args[2]);
		sender.sendMessage(ChatColor.GOLD + "That folder has been removed");
	}

}
