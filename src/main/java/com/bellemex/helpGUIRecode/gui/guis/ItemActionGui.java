/*
 * Lets the player choose the action for the help item held in their session, then collects its
 * value through chat. Each option key other than back is passed to Action.getAction and stored on
 * the item. After that the menu closes and EventManager waits for the ACTION chat event.
 */
package com.bellemex.helpGUIRecode.gui.guis;

import com.bellemex.helpGUIRecode.GuiAPI;
import com.bellemex.helpGUIRecode.action.Action;
import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;
import com.bellemex.helpGUIRecode.gui.guis.chatEvent.ChatEvent;
import com.bellemex.helpGUIRecode.gui.guis.chatEvent.EventManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class ItemActionGui extends Gui
{

	public void enableItems()
	{
		name = "Item Action";
		items.put("folder", GuiAPI.getItem(
				"§c§lFolder:CHEST:1:0:§bWhen the user selects this item=§bIt will move the user to the designated folder=§2IE; \"§6help§2\" Will move the user to the main folder::"));
		items.put("invstatus", GuiAPI.getItem(
				"§9§lInventory Status:LEVER:1:0:§bWhen the user selects this item=§bTheir inventory will be closed=§2IE; \"§6hide§2\" Closes the players inventory=§1(show is also a command for internal refrence)::"));
		items.put("command", GuiAPI.getItem(
				"§2§lCommand:COMMAND:1:0:§bWhen the user selects this item=§bThey will be forced to run a command=§2IE; \"§6msg exampledev hi§2\" will message the author of this plugin hi::"));
		items.put("message", GuiAPI.getItem(
				"§6§lMessage:PAPER:1:0:=§bWhen the user selects this item=§bThey will recieve a message in the chat=§2IE; \"§6HI§2\" will send the message Hi in the chat::"));
		items.put("back",
				GuiAPI.getItem("§c§lBack:ARROW:1:0:=§bClick this to go back::"));
	}

	public Inventory buildGui(Player p)
	{
		// Needs sup.item, which ItemsGui sets before opening Configure Item; slot 4 shows that
		// item's stack above the fixed 27-slot layout.
		SetupPlayer sup = SetupPlayer.getPlayer(p);
		Inventory i = Bukkit.createInventory(null, 27, "Item Action");
		i.setItem(4, sup.item.is);
		i.setItem(9, items.get("folder"));
		i.setItem(17, items.get("command"));
		i.setItem(21, items.get("message"));
		i.setItem(23, items.get("invstatus"));
		i.setItem(13, items.get("back"));
		return i;
	}

	public void onOption(String option, Player p)
	{

		if (option.equals("back"))
		{
			// Back returns to the Items list, not to Configure Item, and the current page is kept.
			SetupPlayer.getPlayer(p).changeInventory("Items", false);
			return;
		}

		SetupPlayer sup = SetupPlayer.getPlayer(p);
		sup.item.action = Action.getAction(option);

		ChatEvent e = ChatEvent.ACTION;
		// The player goes into Gui.ignore before the inventory closes, as changeInventory does
		// before a switch.
		sup.keepPlayer();
		p.closeInventory();
		p.sendMessage(e.message);
		EventManager.registerEvent(sup, e);

		return;
	}

	/**
	 * Clicks on unmatched stacks, such as the item shown in slot 4, do nothing; onInteract has
	 * already cancelled them.
	 */
	public void onConfuse(InventoryClickEvent e)
	{

	}

}
