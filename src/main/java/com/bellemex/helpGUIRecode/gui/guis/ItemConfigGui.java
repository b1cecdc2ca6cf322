/*
 * Menu for editing the help item stored in the player's session. Remove, back and action act at
 * once. The other options close the menu and wait for chat input through the ChatEvent matching
 * their option key. For loreline, the current lore is listed first so the player can refer to a
 * line number.
 */
package com.bellemex.helpGUIRecode.gui.guis;

import com.bellemex.helpGUIRecode.GuiAPI;
import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;
import com.bellemex.helpGUIRecode.gui.guis.chatEvent.ChatEvent;
import com.bellemex.helpGUIRecode.gui.guis.chatEvent.EventManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class ItemConfigGui extends Gui
{

	public void enableItems()
	{
		name = "Configure Item";
		items.put("name",
				GuiAPI.getItem(
						"§6§lName:DIAMOND_SWORD:1:0:=§bChange the name of the selected item::"));
		items.put("loreline",
				GuiAPI.getItem(
						"§c§lLore:DIAMOND_SPADE:1:0:=§bChange the lore of the selected item::"));
		items.put("action",
				GuiAPI.getItem(
						"§d§lAction:DIAMOND_PICKAXE:1:0:=§bChange what happens when the user selects the tool::"));
		items.put("permission",
				GuiAPI.getItem(
						"§c§lPermission:DIAMOND_HOE:1:0:=§bChange the permission assosiated with this item=§bThis permission is required for the user to see the item::"));
		items.put("remove", GuiAPI.getItem(
				"§c§lRemove Item:BARRIER:1:0:=§bClick this to delete the selected item::"));
		items.put("back",
				GuiAPI.getItem("§c§lBack:ARROW:1:0:=§bClick this to go back::"));
	}

	public Inventory buildGui(Player p)
	{
		// sup.item must be set before this menu opens; slot 4 shows its stack.
		SetupPlayer sup = SetupPlayer.getPlayer(p);
		Inventory i = Bukkit.createInventory(null, 27, "Configure Item");
		i.setItem(4, sup.item.is);
		i.setItem(9, items.get("name"));
		i.setItem(17, items.get("loreline"));
		i.setItem(21, items.get("action"));
		i.setItem(23, items.get("permission"));
		i.setItem(22, items.get("remove"));
		i.setItem(13, items.get("back"));
		return i;
	}

	public void onOption(String option, Player p)
	{
		SetupPlayer sup = SetupPlayer.getPlayer(p);
		// Lore lines are numbered from 0; for example, two lines print "0 - first" and "1 -
		// second", and no lore prints nothing. There is no return, so the chat prompt below
		// follows.
		if (option.equals("loreline"))
		{
			int count = 0;
			if (sup.item.is.getItemMeta().getLore() != null)
			{
				for (String s : sup.item.is.getItemMeta().getLore())
				{
					p.sendMessage(ChatColor.AQUA + "" + count
							+ ChatColor.GOLD + " - " + ChatColor.DARK_PURPLE + s);
					count++;
				}
			}
		}
		else if (option.equals("action"))
		{
			sup.changeInventory("Item Action", false);
			return;
		}
		else if (option.equals("remove"))
		{
			// The item is removed by name, and the menu closes without a switch, so the session
			// still refers to the item.
			HelpItem.removeItem(sup.item.name);
			p.sendMessage(ChatColor.GOLD + "That item has been removed");
			p.closeInventory();
			return;
		}
		else if (option.equals("back"))
		{
			sup.changeInventory("Items", false);
			return;
		}
		// Reached only for name, loreline and permission, so getEvent receives one of those keys.
		ChatEvent e = ChatEvent.getEvent(option);
		sup.keepPlayer();
		p.closeInventory();
		p.sendMessage(e.message);
		EventManager.registerEvent(sup, e);

	}

	public void onConfuse(InventoryClickEvent e)
	{

	}

}
