/*
 * Checks helpgui.admin.folder, then hands the whole args array, unchanged, to the folder
 * subcommand named by args[1], so each handler still sees "folder" at index 0. Fewer than two
 * arguments or an unknown word shows FolderHelp.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup;

import com.bellemex.helpGUIRecode.commands.Sub;
import com.bellemex.helpGUIRecode.commands.helpsetup.folder.FolderAddItem;
import com.bellemex.helpGUIRecode.commands.helpsetup.folder.FolderCreate;
import com.bellemex.helpGUIRecode.commands.helpsetup.folder.FolderDisplayName;
import com.bellemex.helpGUIRecode.commands.helpsetup.folder.FolderHelp;
import com.bellemex.helpGUIRecode.commands.helpsetup.folder.FolderRemove;
import com.bellemex.helpGUIRecode.commands.helpsetup.folder.FolderRemoveItem;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class SetupFolder implements Sub {

	public void command(CommandSender sender, String label, String[] args) {

		if (!sender.hasPermission("helpgui.admin.folder")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to do that");
			return;
		}

		// With only "folder" typed, args[1] would be out of range, so help is shown before the
		// switch.
		if (args.length < 2) {
			new FolderHelp().command(sender, label, args);
			return;
		}

		Sub cmd;
		switch (args[1].toLowerCase()) {
		case "displayname":
			cmd = new FolderDisplayName();
			break;

		case "create":
			cmd = new FolderCreate();
			break;
		case "remove":
			cmd = new FolderRemove();
			break;

		case "additem":
			cmd = new FolderAddItem();
			break;
		case "removeitem":
			cmd = new FolderRemoveItem();
			break;
		// Unknown words, such as "delete", reach help instead of an error.
		default:
			cmd = new FolderHelp();

			break;
		}
		cmd.command(sender, label, args);
	}

}
