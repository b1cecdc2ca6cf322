package com.bellemex.helpGUIRecode.commands.helpsetup;

import com.bellemex.helpGUIRecode.Main;
import com.bellemex.helpGUIRecode.commands.Sub;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles "lore <line> <lore...>" on the held main-hand item.
 */
public class SetupLore implements Sub {

	public void command(CommandSender sender, String label, String[] args) {

		if (!sender.hasPermission("helpgui.setup.lore")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission do that");
			return;
		}

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to do this");
			return;
		}

		Player p = (Player) sender;

		// Needs the "lore" word, a line number and at least one word of text.
		if (args.length < 3) {
			sender.sendMessage(ChatColor.RED + "/" + label + " lore <line> <lore>");
			return;
		}

		ItemStack is = p.getEquipment().getItemInMainHand();
		if ((is == null) || (is.getType() == Material.AIR)) {
			p.sendMessage(ChatColor.RED + "You must be holding an item to do that");
			return;
		}

		// A line that is not a number, or is negative, reprints usage before the item is touched.
		int line = 0;
		String text = "";
		try {
			line = Integer.parseInt(args[1]);
		} catch (Exception e) {
			p.sendMessage(ChatColor.RED + "/" + label + " lore <line> <lore>");
			return;
		}
		if (line < 0) {
			p.sendMessage(ChatColor.RED + "/" + label + " lore <line> <lore>");
			return;
		}

		// Rejoins the words after the line number with single spaces, so "a  b" becomes "a b".
		for (int i = 2; i < args.length; i++) {
			text += args[i];

			if (i < (args.length - 1)) {
				text += " ";
			}

		}

		if (changeLore(p, is, line, text)) {
			p.sendMessage(ChatColor.GOLD + "That lore has been changed!");
		}
	}

	/**
	 * Returns false only when the text contains the config separator, which would corrupt saved
	 * items.
	 */
	public boolean changeLore(Player p, ItemStack is, int line, String text) {
		if (text.contains(Main.seperator)) {
			p.sendMessage(ChatColor.RED + "You cannot use " + Main.seperator
					+ " in then name as the config will break");
			return false;
		}

		// Removes the stack and re-adds it after editing so the inventory holds the modified meta.
		// The re-added copy may land in a different slot.
		p.getInventory().removeItem(is);
		ItemMeta im = is.getItemMeta();
		List<String> lore = im.getLore();
		if (lore == null) {
			lore = new ArrayList<String>();
		}
		// Replaces an existing line, or removes it for "delete" so the lines after it move up. Any
		// index at or beyond the size appends one line, so index 5 on a 2-line lore becomes line 2;
		// "delete" there changes nothing.
		if (text.equals("delete")) {
			if (line < lore.size()) {
				lore.remove(line);
			}
		} else if (line < lore.size()) {
			lore.set(line, ChatColor.translateAlternateColorCodes('&', text));
		} else {
			lore.add(ChatColor.translateAlternateColorCodes('&', text));
		}

		im.setLore(lore);

		is.setItemMeta(im);
		p.getInventory().addItem(is);
		return true;
	}
}
