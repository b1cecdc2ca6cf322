package com.bellemex.helpGUIRecode.commands;

import com.bellemex.helpGUIRecode.Folder;
import com.bellemex.helpGUIRecode.HelpPlayer;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the main help folder for a player, who is then a help viewer until the inventory closes.
 */
public class CommandHelp implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// The console has no inventory to show a folder in.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to do this");
			return true;
		}

		// Nothing is kept here; building the HelpPlayer is the whole effect.
		new HelpPlayer((Player) sender, Folder.main, true);
		return true;
	}

}
