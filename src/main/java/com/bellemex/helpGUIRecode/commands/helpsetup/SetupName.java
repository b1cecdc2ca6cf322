/*
 * Renames the item in the player's main hand. After the permission, player and argument checks
 * pass, the words from args[1] onward are joined with single spaces, and changeName applies the
 * result with & colour codes translated.
 */
package com.bellemex.helpGUIRecode.commands.helpsetup;

import com.bellemex.helpGUIRecode.Main;
import com.bellemex.helpGUIRecode.commands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SetupName implements Sub {

	public void command(CommandSender sender, String label, String[] args) {

		if (!sender.hasPermission("helpgui.setup.name")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission do that");
			return;
		}

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to do this");
			return;
		}

		Player p = (Player) sender;

		if (args.length < 2) {
			sender.sendMessage(ChatColor.RED + "/" + label + " name <name>");
			return;
		}

		// An empty hand is refused before any name is built.
		ItemStack is = p.getEquipment().getItemInMainHand();
		if ((is == null) || (is.getType() == Material.AIR)) {
			p.sendMessage(ChatColor.RED + "You must be holding an item to do that");
			return;
		}

		String name = "";
		// For example, "/helpsetup name &6Gold Key" gives args {"name","&6Gold","Key"}, which join
		// to "&6Gold Key".
		for (int i = 1; i < args.length; i++) {
			name += args[i];

			if (i < (args.length - 1)) {
				name += " ";
			}

		}

		if (changeName(p, is, name)) {
			p.sendMessage(ChatColor.GOLD + "That name has been changed!");
		}
	}

	public boolean changeName(Player p, ItemStack is, String name) {
		// A name containing Main.seperator is refused before the inventory is touched, so the item
		// stays as it was.
		if (name.contains(Main.seperator)) {
			p.sendMessage(ChatColor.RED + "You cannot use " + Main.seperator
					+ " in then name as the config will break");
			return false;
		}
		// getItemMeta hands back a copy, so setItemMeta is needed for the rename to stick. The
		// stack is put back with addItem, which places it wherever there is room, not necessarily
		// in the hand.
		p.getInventory().removeItem(is);

		ItemMeta im = is.getItemMeta();

		im.setDisplayName(org.bukkit.ChatColor.translateAlternateColorCodes('&', name));

		is.setItemMeta(im);
		p.getInventory().addItem(is);
		return true;
	}

}
