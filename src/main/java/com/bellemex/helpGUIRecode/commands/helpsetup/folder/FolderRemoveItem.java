/*
 * Handles the folder removeitem subcommand. It needs a registered folder key in args[2] and a
 * known item name in args[3] before asking that folder to remove the item.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup.folder;

import com.bellemex.helpGUIRecode.Folder;
import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.commands.Sub;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class FolderRemoveItem implements Sub {

	@Override
	public void command(CommandSender sender, String label, String[] args) {
		if (args.length < 4) {
			sender.sendMessage(ChatColor.AQUA + "/" + label + " folder removeitem <folder> <name>");
			return;
		}
		Folder f = Folder.folderList.get(args[2]);
		if (f == null) {
			sender.sendMessage(ChatColor.RED + "That is not a folder");
			return;
		}
		// The name is checked against the global item lookup, not the folder's own contents. A
		// known item that the folder does not hold still reaches removeItem.
		if (HelpItem.getItem(args[3]) == null) {
			sender.sendMessage(ChatColor.RED + "That is not a valid item name");
			return;
		}
		f.removeItem(args[3]);
		sender.sendMessage(ChatColor.GOLD + "That item has been removed");
	}

}
