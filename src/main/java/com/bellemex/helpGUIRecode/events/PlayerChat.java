/*
 * Intercepts chat from players in the middle of a GUI setup step and uses their message as input
 * instead of a chat line. Players waiting to name an item (MenuGui.playersL) or a folder
 * (MenuGui.folderL) are checked first, and each is taken off its list once the message arrives.
 * Any other player whose SetupPlayer has an entry in EventManager.events gets the message passed
 * to EventManager.runEvent. All other chat is left untouched.
 */
package com.bellemex.helpGUIRecode.events;

import com.bellemex.helpGUIRecode.Folder;
import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;
import com.bellemex.helpGUIRecode.gui.guis.MenuGui;
import com.bellemex.helpGUIRecode.gui.guis.chatEvent.EventManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		if (MenuGui.playersL.contains(e.getPlayer())) {
			e.setCancelled(true);
			// Only the first word becomes the name, so typing "spawn info" creates an item named
			// "spawn".
			String[] split = e.getMessage().split(" ");
			
			// The player leaves the waiting list before the held-item check. An empty hand
			// therefore still ends the naming step.
			MenuGui.playersL.remove(e.getPlayer());
			
			if (e.getPlayer().getEquipment().getItemInMainHand() == null || e.getPlayer().getEquipment().getItemInMainHand().getType() == Material.AIR) {
				e.getPlayer().sendMessage(ChatColor.RED + "You must be holding an item");
				return;
			}
			
			HelpItem.createNewItem(e.getPlayer().getEquipment().getItemInMainHand(), split[0]);
			e.getPlayer().sendMessage(ChatColor.GOLD + "That item has been created");
			
			// Hands the player back to Gui.main once the item exists.
			Gui.main.add(e.getPlayer(), true);
			
			return;
		}
		
		
		if (MenuGui.folderL.contains(e.getPlayer())) {
			
			e.setCancelled(true);
			String[] split = e.getMessage().split(" ");
			
			MenuGui.folderL.remove(e.getPlayer());
			
			// As above, only the first word of the message becomes the folder key.
			Folder.createFolder(split[0]);
			e.getPlayer().sendMessage(ChatColor.GOLD + "That folder has been created");
			Gui.main.add(e.getPlayer(), true);
			
			return;
		}
		
		SetupPlayer p = SetupPlayer.getPlayer(e.getPlayer());
		
		if (p == null)
			return;
		
		// The message is cancelled only when a pending event exists, so a setup player without one
		// chats normally.
		if (!EventManager.events.containsKey(p)) {
			return;
		}
		
		e.setCancelled(true);
		EventManager.runEvent(p, p.item, e.getMessage());
		
	}

}
