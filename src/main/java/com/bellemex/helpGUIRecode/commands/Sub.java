package com.bellemex.helpGUIRecode.commands;

import org.bukkit.command.CommandSender;

/**
 * Used to represent all the subcommands a command could need
 *
 */
public interface Sub {

	/**
	 * Executed when the sub command is run
	 * 
	 * @param sender is the player who ran the command
	 * @param label  the label for this sub command
	 * @param args   the arguments for the sub command
	 */
	public void command(CommandSender sender, String label, String[] args);

}
