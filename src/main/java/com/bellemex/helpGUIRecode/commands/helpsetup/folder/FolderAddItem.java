/*
 * Handles the folder additem subcommand. It checks the argument count, looks up the folder by its
 * key in Folder.folderList, parses the slot position and confirms the item exists. Only then does
 * it pass the item name and position to the folder's addItem.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup.folder;

import com.bellemex.helpGUIRecode.Folder;
import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.commands.Sub;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class FolderAddItem implements Sub {

	@Override
	public void command(CommandSender sender, String label, String[] args) {
		if (args.length < 5) {
			sender.sendMessage(ChatColor.AQUA + "/" + label + " folder additem <folder> <name> <location>");
			return;
		}
		// args[0] and args[1] are the words folder and additem, so the folder key is args[2], the
		// item name is args[3] and the position is args[4].
		Folder f = Folder.folderList.get(args[2]);
		if (f == null) {
			sender.sendMessage(ChatColor.RED + "That is not a folder");
			return;
		}
		int position;
		try {
			// A non-numeric position such as "abc" throws, and the stack trace is printed. The
			// sender then gets the usage line and nothing is added.
			position = Integer.parseInt(args[4]);
		} catch (Exception e) {
			e.printStackTrace();
			sender.sendMessage(ChatColor.AQUA + "/" + label + " folder additem <folder> <name> <location>");
			return;
		}
		if (HelpItem.getItem(args[3]) == null) {
			sender.sendMessage(ChatColor.RED + "That is not a valid item name");
			return;
		}
		
		f.addItem(args[3], position);
		sender.sendMessage(ChatColor.GOLD + "That item has been added");

	}

}
