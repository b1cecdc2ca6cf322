/*
 * Handles the admin command that manages the help menu's config. With no arguments or "help" it
 * prints usage to anyone; otherwise it requires helpgui.admin before running reload, createitem or
 * createfolder. The create subcommands turn the held item into a string, store it under
 * "items.<name>" and append the name to "iteml". For folders the name also goes into the "folders"
 * list that /help reads, and then the config is saved to disk. Everything runs inside one try
 * block, so a thrown exception is printed and the method returns false.
 */
package com.bellemex.helpGui.commands;

import com.bellemex.api.Gui.Gui;
import com.bellemex.helpGui.Main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandHelpGui implements CommandExecutor {
	private Main plugin;

	public CommandHelpGui(Main pl) {
		this.plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		try {
			// Displays the help message
			if (args.length == 0) {
				// args.length is tested before anything else, so the later args[0] checks never
				// index an empty array.
				sender.sendMessage(ChatColor.GOLD + "/help - brings up a help page");
				sender.sendMessage(ChatColor.GOLD + "ALL /helpgui commands - permission - helpgui.admin");
				sender.sendMessage(ChatColor.GOLD + "/helpgui help - this");
				sender.sendMessage(ChatColor.GOLD + "/helpgui createitem <name> <lore>- adds an item");
				sender.sendMessage(ChatColor.GOLD + "(To add mulitple lines you will have to go into the config!)");
				sender.sendMessage(ChatColor.GOLD + "/helpgui createfolder <name> <items>- creates a folder");
				sender.sendMessage(ChatColor.GOLD + "to add multiple items do <item>,<item> NO SPACES");
				sender.sendMessage(ChatColor.GOLD + "/helpgui reload - reloads the config");
				return true;
			}

			// if they enter help
			else if (args[0].equals("help")) {
				sender.sendMessage(ChatColor.GOLD + "/help - brings up a help page");
				sender.sendMessage(ChatColor.GOLD + "ALL /helpgui commands - permission - helpgui.admin");
				sender.sendMessage(ChatColor.GOLD + "/helpgui help - this");
				sender.sendMessage(ChatColor.GOLD + "/helpgui createitem <name> <lore>- adds an item");
				sender.sendMessage(ChatColor.GOLD + "(To add mulitple lines you will have to go into the config!)");
				sender.sendMessage(ChatColor.GOLD + "/helpgui createfolder <name> <items>- creates a folder");
				sender.sendMessage(ChatColor.GOLD + "to add multiple items do <item>,<item> NO SPACES");
				sender.sendMessage(ChatColor.GOLD + "/helpgui reload - reloads the config");
				return true;
			}

			// Checks permission
			if (sender.hasPermission("helpgui.admin")) {
				// if they enter reload
				if (args[0].equals("reload")) {
					// Re-reads the config file from disk and replaces the in-memory values, so
					// hand edits such as multi-line lore take effect without a restart.
					plugin.reloadConfig();
					sender.sendMessage(ChatColor.GOLD + "Config reloaded!");
					return true;

				} else if (args[0].equals("createitem")) {
					// checks the arguments
					if (args.length >= 2) {
						// Checks if they are a player
						if (!(sender instanceof Player)) {
							sender.sendMessage(ChatColor.GOLD + "You must be a player to do that!");
							return true;
						}

						Player p = (Player) sender;
						ItemStack is = p.getItemInHand();

						if (is.getType() == Material.AIR) {
							p.sendMessage(ChatColor.GOLD + "Please hold an item and try again!");
							return true;
						}

						// getItemString turns the held stack into the string saved as the config
						// value, and /help later rebuilds the item from that value through
						// Gui.getItem.
						Gui gui = new Gui();

						// Sets up the ItemStack
						String item = gui.getItemString(is);

						// Saves the ItemStack under the given name
						plugin.getConfig().set("items." + args[1], item);

						// Adds it to the item list
						List<String> items = plugin.getConfig().getStringList("iteml");
						// The name is appended without a duplicate check, so creating the same
						// name twice lists it twice while "items.<name>" is simply overwritten.
						items.add(args[1]);
						plugin.getConfig().set("iteml", items);

						// Writes the in-memory config to disk; without this, the new entry would
						// be lost on the next reload or restart.
						plugin.saveConfig();
						p.sendMessage(ChatColor.GOLD + "The item has been created");
						return true;

						// if they enter the wrong args
					} else {
						sender.sendMessage(ChatColor.GOLD + "/helpgui <saveName>");
						return true;
					}

				} else if (args[0].equals("createfolder")) {

					// checks the arguments
					if (args.length >= 2) {
						// Checks if they are a player
						if (!(sender instanceof Player)) {
							sender.sendMessage(ChatColor.GOLD + "You must be a player to do that!");
							return true;
						}

						Player p = (Player) sender;
						ItemStack is = p.getItemInHand();

						if (is.getType() == Material.AIR) {
							p.sendMessage(ChatColor.GOLD + "Please hold an item and try again!");
							return true;
						}

						Gui gui = new Gui();

						// Sets up the ItemStack
						String item = gui.getItemString(is);

						// Saves the ItemStack
						plugin.getConfig().set("items." + args[1], item);

						// Adds it to the item list
						List<String> items = plugin.getConfig().getStringList("iteml");
						items.add(args[1]);
						plugin.getConfig().set("iteml", items);

						// Adds it to the folder list
						List<String> folders = plugin.getConfig().getStringList("folders");
						// Adding the name to "folders" makes the folder appear in the /help menu,
						// in the slot matching its position in this list.
						folders.add(args[1]);
						plugin.getConfig().set("folders", folders);

						plugin.saveConfig();
						p.sendMessage(ChatColor.GOLD + "The folder has been created");
						return true;

						// if they enter the wrong args
					} else {
						sender.sendMessage(ChatColor.GOLD + "/help - brings up a help page");
						sender.sendMessage(ChatColor.GOLD + "ALL /helpgui commands - permission - helpgui.admin");
						sender.sendMessage(ChatColor.GOLD + "/helpgui help - this");
						sender.sendMessage(ChatColor.GOLD + "/helpgui createitem <name> <lore>- adds an item");
						sender.sendMessage(ChatColor.GOLD + "(To add mulitple lines you will have to go into the config!)");
						sender.sendMessage(ChatColor.GOLD + "/helpgui createfolder <name> <items>- creates a folder");
						sender.sendMessage(ChatColor.GOLD + "to add multiple items do <item>,<item> NO SPACES");
						sender.sendMessage(ChatColor.GOLD + "/helpgui reload - reloads the config");
						return true;
					}
				}

			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permissions");
				return true;

			}

		} catch (Exception e) {
			// Any exception from the config calls or the held-item handling is printed to the
			// console, and control falls through to the false return below.
			e.printStackTrace();
		}
		// Reached after an exception or when an admin gives an unknown subcommand; returning false
		// makes the server send the command's usage text.
		return false;
	}
}
