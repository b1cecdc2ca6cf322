/*
 * Routes the setup command by its first argument. With no arguments, a player is taken out of
 * MenuGui.playersL and loses any pending chat event keyed by their SetupPlayer, and then Gui.main
 * opens for them; a non-player gets the help text instead. Otherwise "name", "lore", "folder" or
 * "item", matched case-insensitively, picks the handler, and any other word falls back to help.
 * Every path returns true.
 */
package com.bellemex.helpGUIRecode.commands;

import com.bellemex.helpGUIRecode.commands.helpsetup.SetupFolder;
import com.bellemex.helpGUIRecode.commands.helpsetup.SetupHelp;
import com.bellemex.helpGUIRecode.commands.helpsetup.SetupItem;
import com.bellemex.helpGUIRecode.commands.helpsetup.SetupLore;
import com.bellemex.helpGUIRecode.commands.helpsetup.SetupName;
import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;
import com.bellemex.helpGUIRecode.gui.guis.MenuGui;
import com.bellemex.helpGUIRecode.gui.guis.chatEvent.EventManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHelpSetup implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (args.length == 0) {

			if (sender instanceof Player) {

				if (MenuGui.playersL.contains(sender)) {
					MenuGui.playersL.remove(sender);
				}

				// The lookup is checked before it is used as a key, so a player with no
				// SetupPlayer skips the removal.
				if ((SetupPlayer.getPlayer((Player) sender) != null)
						&& EventManager.events.containsKey(SetupPlayer.getPlayer((Player) sender))) {
					EventManager.events.remove(SetupPlayer.getPlayer((Player) sender));
				}

				Gui.main.add((Player) sender, true);
				return true;
			}

			// Console and other non-player senders land here, because they cannot open an
			// inventory.
			new SetupHelp().command(sender, label, args);
			return true;

		}

		switch (args[0].toLowerCase()) {
		case "name":
			new SetupName().command(sender, label, args);
			return true;
		case "lore":
			new SetupLore().command(sender, label, args);
			return true;
		case "folder":
			new SetupFolder().command(sender, label, args);
			return true;
		case "item":
			new SetupItem().command(sender, label, args);
			return true;
		}

		new SetupHelp().command(sender, label, args);
		return true;
	}

}
