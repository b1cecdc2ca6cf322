/*
 * Routes inventory clicks, closes and quits between two kinds of open menu: help views tracked in
 * HelpPlayer.players and setup menus tracked in Gui.allPlayers. A help view is checked first in
 * every handler. Clicks there are always cancelled and may run a help item's actions, while clicks
 * in setup menus are forwarded to that menu's own gui. Closing or quitting removes the player from
 * whichever map holds them, although a close can be skipped through Main.ignore or Gui.ignore.
 */
package com.bellemex.helpGUIRecode.events;

import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.HelpPlayer;
import com.bellemex.helpGUIRecode.Main;
import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;
import com.bellemex.helpGUIRecode.gui.guis.chatEvent.EventManager;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerInventroyInteract implements Listener {

	@EventHandler
	public void onInteract(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();

		// Clicks on empty slots return before anything is cancelled or forwarded.
		if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {
			return;
		}
		
		if (HelpPlayer.players.containsKey(p)) {
			// The click is cancelled before the lookup, so no stack can be moved in a help view,
			// whether or not it maps to an item.
			e.setCancelled(true);

			HelpItem item = HelpItem.getItem(e.getCurrentItem());

			// A stack that is no help item, such as one of the player's own, does nothing.
			if (item != null) {
				item.runActions(p);
			}
			return;
		}

		if (Gui.allPlayers.containsKey(p)) {
			// The stored entry's g field handles the click, so each setup menu decides for itself
			// whether to cancel it.
			Gui.allPlayers.get(p).g.onInteract(e);
			return;
		}

	}

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		Player p = (Player) e.getPlayer();

		// While Main.ignore is set, closes change no map at all.
		if (Main.ignore) {
			return;
		}

		if (Gui.ignore.contains(p)) {
			// Each Gui.ignore entry skips exactly one close. Removing it here means the player's
			// next close is handled normally.
			Gui.ignore.remove(p);
			return;
		}

		if (HelpPlayer.players.containsKey(p)) {
			HelpPlayer.players.remove(p);
			return;
		}

		if (Gui.allPlayers.containsKey(p)) {
			Gui.close(p);
			return;
		}

	}

	@EventHandler
	public void onLeave(PlayerQuitEvent e) {

		Player p = e.getPlayer();

		if (HelpPlayer.players.containsKey(p)) {
			HelpPlayer.players.remove(p);
		} else if (Gui.allPlayers.containsKey(p)) {
			// The pending chat event keyed by this player's SetupPlayer is dropped, so PlayerChat
			// no longer finds it.
			if (EventManager.events.containsKey(SetupPlayer.getPlayer(p))) {
				EventManager.events.remove(SetupPlayer.getPlayer(p));
			}

			// On quit the entry is removed directly, without calling Gui.close.
			Gui.allPlayers.remove(p);
		}

	}
}
