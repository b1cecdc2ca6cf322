package com.bellemex.helpGUIRecode.gui.guis.chatEvent;

import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;

import java.util.HashMap;

import org.bukkit.ChatColor;

public class EventManager {

	/**
	 * Each setup player has at most one pending chat event; a new registration replaces the old
	 * one.
	 */
	public static HashMap<SetupPlayer, ChatEvent> events = new HashMap<SetupPlayer, ChatEvent>();

	public static void registerEvent(SetupPlayer p, ChatEvent e) {
		events.put(p, e);
		// prompts the user with the line to enter the necessary information
		p.p.sendMessage(ChatColor.GOLD + "Please enter your response in chat");
	}

	// runs the event, used by the listener
	public static void runEvent(SetupPlayer p, HelpItem i, String args) {
		ChatEvent e = events.get(p);
		if (e == ChatEvent.LORELINE) {
			// special event that is run at the start of the chat event and it will
			// automatically re enable the chat listener
			String s = ChatEvent.runEvent(e, p.item, args);
			// When the input is not a number the whole chain ends, no lore prompt follows and the
			// menu opens again.
			if (s.equals("ERR")) {
				p.p.sendMessage(ChatColor.RED + "That is not a number!");
				events.remove(p);
				p.g.add(p);
				return;
			}
			// The line is stored before LORE is registered, because the next chat message reads
			// p.line.
			p.line = Integer.parseInt(args);
			events.remove(p);
			p.p.sendMessage(ChatEvent.LORE.message);
			registerEvent(p, ChatEvent.LORE);
			// the menu stays closed while the text is typed, and reopens once the lore is set
			return;
		} else if (e == ChatEvent.LORE) {
			p.p.sendMessage(ChatEvent.runEvent(e, p.item, args, p.line));
			events.remove(p);
		} else {
			p.p.sendMessage(ChatEvent.runEvent(e, p.item, args));
			events.remove(p);
			// the permission event loads the items again, so the item is looked up anew
			p.item = HelpItem.getItem(p.item.name);
		}
		// re-adds the player to g to allow them to carry on using it
		p.g.add(p);
	}

}
