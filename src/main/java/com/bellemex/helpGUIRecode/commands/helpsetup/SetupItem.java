/*
 * Dispatches the item subcommands create, remove and permission by args[1], case-insensitively.
 * Fewer than two arguments or an unknown word shows ItemHelp. No permission is checked at this
 * level.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup;

import com.bellemex.helpGUIRecode.commands.Sub;
import com.bellemex.helpGUIRecode.commands.helpsetup.items.ItemCreate;
import com.bellemex.helpGUIRecode.commands.helpsetup.items.ItemHelp;
import com.bellemex.helpGUIRecode.commands.helpsetup.items.ItemPermission;
import com.bellemex.helpGUIRecode.commands.helpsetup.items.ItemRemove;

import org.bukkit.command.CommandSender;

public class SetupItem implements Sub {

	public void command(CommandSender sender, String label, String[] args) {

		// This guard keeps args[1] in range for the switch.
		if (args.length < 2) {
			new ItemHelp().command(sender, label, args);
			return;
		}

		switch (args[1].toLowerCase()) {
		case "create":
			new ItemCreate().command(sender, label, args);
			return;
		case "remove":
			new ItemRemove().command(sender, label, args);
			return;

		case "permission":
			new ItemPermission().command(sender, label, args);
			return;
		}

		new ItemHelp().command(sender, label, args);
		return;

	}

}
