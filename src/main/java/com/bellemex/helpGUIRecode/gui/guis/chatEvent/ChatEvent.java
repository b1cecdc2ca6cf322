/*
 * Defines the chat prompts the setup menus can wait on and applies a typed reply to a help item.
 * Each constant carries its prompt text; getEvent turns a stored reference into a constant, and
 * runEvent dispatches to one handler that edits the item's name, lore, action or permission, or
 * checks a lore line number, and returns the message to send back. Name and lore edits are made on
 * the item's stack and handed back through changeItem.
 */
package com.bellemex.helpGUIRecode.gui.guis.chatEvent;

import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public enum ChatEvent {
	NAME(ChatColor.GOLD + "Please enter the name (chat colors included)"),
	LORE(ChatColor.GOLD + "Please enter the lore for that line (chat colours allowed"),
	ACTION(ChatColor.GOLD + "Please enter the arguments for that action (the command, message etc.."),
	PERMISSION(ChatColor.GOLD + "Please enter the permission for that item"),
	FOLDERNAME(ChatColor.GOLD + "Please enter the display name for that folder"),
	LORELINE(ChatColor.GOLD + "Please enter which line of the lore you want to change");

	public String message;

	ChatEvent(String m) {
		this.message = m;
	}

	/**
	 * Matching ignores case, so "lore" gives LORE; FOLDERNAME has no case here, so its name, like
	 * any unknown text, gives null.
	 */
	public static ChatEvent getEvent(String ref) {
		switch (ref.toUpperCase()) {
		case "NAME":
			return NAME;
		case "LORE":
			return LORE;
		case "ACTION":
			return ACTION;
		case "PERMISSION":
			return PERMISSION;
		case "LORELINE":
			return LORELINE;
		default:
			return null;
		}
	}

	/**
	 * Events that use no lore line pass 0, which lore would read as the first line.
	 */
	public static String runEvent(ChatEvent e, HelpItem hs, String args) {
		return runEvent(e, hs, args, 0);
	}

	// returns the output of the event
	public static String runEvent(ChatEvent e, HelpItem hs, String args, int line) {
		// FOLDERNAME has no branch and yields an empty reply.
		switch (e) {
		case ACTION:
			return action(hs, args);
		case LORE:
			return lore(hs, args, line);
		case NAME:
			return nameItem(hs, args);
		case PERMISSION:
			return permission(hs, args);
		case LORELINE:
			return loreLine(args);
		default:
			return "";
		}
	}

	private static String nameItem(HelpItem hs, String args) {
		// as for /helpsetup name, the separator would break the item's config string
		if (args.contains(Main.seperator)) {
			return ChatColor.RED + "You cannot use " + Main.seperator + " in then name as the config will break";
		}
		ItemStack is = hs.is;
		ItemMeta im = is.getItemMeta();
		// Codes written with '&' become colour codes, so "&6Help" shows in gold.
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', args));
		is.setItemMeta(im);
		// remaps the item
		hs.changeItem(is);
		return ChatColor.GOLD + "That name has been changed";
	}

	private static String lore(HelpItem hs, String args, int line) {
		if (args.contains(Main.seperator)) {
			return ChatColor.RED + "You cannot use " + Main.seperator + " in then name as the config will break";
		}
		ItemStack is = hs.is;
		ItemMeta im = is.getItemMeta();
		List<String> lore = im.getLore();
		if (lore == null) {
			lore = new ArrayList<String>();
		}
		if (line < lore.size()) {
			// there is already a line in that location, change it
			lore.set(line, ChatColor.translateAlternateColorCodes('&', args));
		} else {
			lore.add(ChatColor.translateAlternateColorCodes('&', args));
		}
		im.setLore(lore);
		is.setItemMeta(im);
		// remaps the item
		hs.changeItem(is);
		return ChatColor.GOLD + "The lore has been changed";
	}

	private static String action(HelpItem hs, String args) {
		hs.addAction(args);
		return ChatColor.GOLD + "The action has been changed";
	}

	private static String permission(HelpItem hs, String args) {
		hs.changePermission(args);
		// Reloads every help item after the change, which is why EventManager looks the item up
		// again by name.
		HelpItem.enable();
		return ChatColor.GOLD + "The permission has been changed";
	}

	public static String loreLine(String args) {
		// The number is only checked here; the caller parses it again, and "ERR" is the marker for
		// failure, a negative number being no line either.
		try {
			int line = Integer.parseInt(args);
			return line < 0 ? "ERR" : line + "";
		} catch (Exception e) {
			return "ERR";
		}
	}

}
