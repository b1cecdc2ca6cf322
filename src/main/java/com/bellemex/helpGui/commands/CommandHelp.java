package com.bellemex.helpGui.commands;

import com.bellemex.api.Gui.Gui;
import com.bellemex.helpGui.Main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CommandHelp implements CommandExecutor

{
	private Main plugin;

	public CommandHelp(Main pl) {
		this.plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage("You must be a player to run this command!");
			return true;
		}

		Player p = (Player) sender;

		// Gets the main list
		List<String> main = plugin.getConfig().getStringList("folders");

		// Creates the inventory
		Inventory help = Bukkit.createInventory(null, Main.getSize(main.size() + 1), plugin.getConfig().getString("name"));

		fillInv(help, main, p);

		// Opens the inventory
		p.openInventory(help);
		return true;
	}

	public void fillInv(Inventory help, List<String> main, Player p) {
		Gui gui = new Gui();

		// The same material is used for every folder item and is read once per call.
		Material mat = Material.getMaterial(plugin.getConfig().getString("folderItem"));

		for (int i = 0; i < main.size(); i++) {
			// Gets the name of the item in the list
			String temp = main.get(i);

			// Checks the permission
			if (p.hasPermission("helpgui.folder." + temp)) {
				// Gets the ItemStack from the config and adds it to the inventory
				ItemStack item = gui.getItem(plugin.getConfig().getString("items." + temp), mat);
				// The slot index follows the position in the list, so a folder without permission
				// leaves an empty gap rather than shifting the rest up.
				help.setItem(i, item);
			}
		}
	}
}
