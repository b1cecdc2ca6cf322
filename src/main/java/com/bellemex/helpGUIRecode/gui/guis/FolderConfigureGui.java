/*
 * Shows a 27-slot menu for configuring the folder the player has selected and acts on the option
 * clicked. enableItems fills the shared items map with display stacks built from GuiAPI.getItem
 * strings, and buildGui places them around a chest showing the folder's reference name. onOption
 * then goes back, deletes the folder, opens "Change Items", or starts a chat prompt for a new
 * name.
 */
package com.bellemex.helpGUIRecode.gui.guis;

import com.bellemex.helpGUIRecode.Folder;
import com.bellemex.helpGUIRecode.GuiAPI;
import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;
import com.bellemex.helpGUIRecode.gui.guis.chatEvent.ChatEvent;
import com.bellemex.helpGUIRecode.gui.guis.chatEvent.EventManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FolderConfigureGui extends Gui {

	@Override
	public void enableItems() {
		name = "Configure folder";

		// Each key here is one of the option strings that onOption compares against.
		items.put("remove", GuiAPI.getItem(
				ChatColor.RED + "" + ChatColor.BOLD + "Remove Folder:BARRIER:1:0:=" + ChatColor.AQUA + "Click this to delete the selected folder::"));
		items.put("back", GuiAPI.getItem(ChatColor.RED + "" + ChatColor.BOLD + "Back:ARROW:1:0:=" + ChatColor.AQUA + "Click this to go back::"));
		items.put("name", GuiAPI.getItem(ChatColor.GOLD + "" + ChatColor.BOLD + "Display Name:DIAMOND_SWORD:1:0:=" + ChatColor.AQUA + "Change the display name of the selected folder::"));
		items.put("change", GuiAPI.getItem(ChatColor.RED + "" + ChatColor.BOLD + "Change items:DIAMOND_HOE:1:0:=" + ChatColor.AQUA + "Change the items in this folder::"));
	}

	@Override
	public Inventory buildGui(Player p) {
		SetupPlayer sup = SetupPlayer.getPlayer(p);
		Inventory i = Bukkit.createInventory(null, 27, "Configure folder");

		// The remove button is left out for the Folder.main folder, so that folder can't be
		// deleted from this menu.
		if (!Folder.main.equals(sup.folder.refrenceName)) {
			i.setItem(22, items.get("remove"));
		}

		i.setItem(13, items.get("back"));
		i.setItem(17, items.get("name"));
		i.setItem(9, items.get("change"));

		// The chest in slot 4 only labels the selected folder and is not in items.
		ItemStack is = new ItemStack(Material.CHEST);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(sup.folder.refrenceName);
		is.setItemMeta(im);

		i.setItem(4, is);

		return i;
	}

	@Override
	public void onOption(String option, Player p) {
		SetupPlayer sup = SetupPlayer.getPlayer(p);
		if (option.equals("back")) {
			sup.changeInventory("Folders", false);
			return;
		} else if (option.equals("remove")) {
			// The folder is deleted before the player is sent back to "Folders".
			Folder.deleteFolder(sup.folder.refrenceName);
			p.sendMessage(ChatColor.GOLD + "That folder has been removed");
			sup.changeInventory("Folders", false);
			return;
		} else if (option.equals("name")) {
			// Renaming happens in chat: the inventory closes, the prompt from FOLDERNAME is sent,
			// and that event is registered for this player with EventManager.
			ChatEvent e = ChatEvent.FOLDERNAME;
			sup.keepPlayer();
			p.closeInventory();
			p.sendMessage(e.message);
			EventManager.registerEvent(sup, e);
			return;
		} else if (option.equals("change")) {
			sup.changeInventory("Change Items", false);
			return;
		}
	}

	/**
	 * Left empty, so this menu does nothing in onConfuse.
	 */
	@Override
	public void onConfuse(InventoryClickEvent e) {
	}

}
