package com.bellemex.helpGUIRecode.gui.guis;

import com.bellemex.helpGUIRecode.GuiAPI;
import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * Lists every help item's stack with paging buttons in the bottom row.
 */
public class ItemsGui extends Gui
{

	@SuppressWarnings("incomplete-switch")
	public void onOption(String option, Player p)
	{
		SetupPlayer sup = SetupPlayer.getPlayer(p);
		switch (option)
		{
			case "back":
				// Page 0 is the lower bound; back does nothing there.
				if (sup.page == 0)
				{
					return;
				}
				sup.page--;
				sup.changeInventory("Items", false);
				break;
			case "foward":
				sup.page++;
				sup.changeInventory("Items", false);
				break;
			case "backopt":
				sup.changeInventory("Help Setup", false);
				break;
		}
	}

	public void enableItems()
	{
		name = "Items";
		items.put("back",
				GuiAPI.getItem("§c§lBACK:STAINED_GLASS_PANE:1:14:=Use this to go back a page::"));
		items.put("foward",
				GuiAPI.getItem(
						"§2§lFOWARD:STAINED_GLASS_PANE:1:5:=Use this to go foward a page::"));
		items.put("backopt",
				GuiAPI.getItem("§c§lBack:ARROW:1:0:=§bClick this to go back::"));
	}

	public Inventory buildGui(Player p)
	{
		// Nine slots are added for the control row, e.g. 30 items gives getSize(39). Past one screen
		// of items, the largest chest holds a page of them.
		int size = GuiAPI.getSize(Math.min(HelpItem.items.size() + 9, 53));

		Inventory i = Bukkit.createInventory(null, size, "Items");
		i.setItem(size - 6, items.get("back"));
		i.setItem(size - 4, items.get("foward"));
		i.setItem(size - 5, items.get("backopt"));

		// builds the item view: the player's page starts at slot 0, the earlier pages' items
		// before it
		int location = -SetupPlayer.getPlayer(p).page * (size - 9);
		for (Map.Entry<String, HelpItem> hi : HelpItem.items.entrySet())
		{
			// Stops once the rows above the controls are full.
			if (location >= size - 9)
			{
				break;
			}
			if (location >= 0)
			{
				i.setItem(location, hi.getValue().is);
			}
			location++;
		}

		return i;
	}

	public void onConfuse(InventoryClickEvent e)
	{
		// Clicks on anything that is not a known help item are ignored.
		HelpItem i = HelpItem.getItem(e.getCurrentItem());
		if (i == null)
		{
			return;
		}
		SetupPlayer sup = SetupPlayer.getPlayer((Player) e.getWhoClicked());
		sup.item = i;
		sup.changeInventory("Configure Item", false);

	}

}
