package com.bellemex.helpGUIRecode.gui.guis;

import com.bellemex.helpGUIRecode.GuiAPI;
import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;

import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class SelectItemGui extends Gui {

	@Override
	public void enableItems() {
		name = "Select Item";

		items.put("back", GuiAPI.getItem(ChatColor.RED + "" + ChatColor.BOLD + "BACK:STAINED_GLASS_PANE:1:14:=Use this to go back a page::"));

		items.put("foward",
				GuiAPI.getItem(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "FOWARD:STAINED_GLASS_PANE:1:5:=Use this to go foward a page::"));

		items.put("blank",
				GuiAPI.getItem(ChatColor.RED + "" + ChatColor.BOLD + "Blank Space:BARRIER:1:0:=" + ChatColor.AQUA + "Select to make this space of the inventory empty::"));

	}

	@Override
	public Inventory buildGui(Player p) {
		// Past one screen of items, the largest chest holds a page of them.
		int size = GuiAPI.getSize(Math.min(HelpItem.items.size() + 9, 53));
		Inventory i = Bukkit.createInventory(null, size, "Select Item to Replace");
		// The last row holds the controls: with a size of 54, back goes in slot 48, blank in 49
		// and forward in 50.
		i.setItem(size - 6, items.get("back"));
		i.setItem(size - 4, items.get("foward"));
		i.setItem(size - 5, items.get("blank"));
		// The player's page starts its items at slot 0, the earlier pages' items before it.
		int location = -SetupPlayer.getPlayer(p).page * (size - 9);
		for (Map.Entry<String, HelpItem> hi : HelpItem.items.entrySet()) {
			// Items fill the rows above the control row; which items a page holds depends on the
			// map's iteration order.
			if (location >= size - 9) {
				break;
			}
			if (location >= 0) {
				i.setItem(location, hi.getValue().is);
			}
			location++;
		}
		return i;
	}

	@Override
	public void onOption(String option, Player p) {
		SetupPlayer sup = SetupPlayer.getPlayer(p);
		switch (option) {
		case "back":

			// Going back from page 0 does nothing, and the item is not removed either.
			if (sup.page == 0) {
				return;
			}
			sup.page--;
			// makes the inventory reboot
			sup.changeInventory("Select Item", false);
			return;
		case "foward":
			sup.page++;
			// makes the inventory reboot
			sup.changeInventory("Select Item", false);
			return;
		case "blank":
			break;
		default:
			return;
		}
		// Only blank reaches this: it removes the item at the selected line.
		sup.folder.removeItem(sup.line);
		p.closeInventory();
		p.sendMessage(ChatColor.GOLD + "That item has been removed");
	}

	@Override
	public void onConfuse(InventoryClickEvent e) {

		// Any other clicked item is looked up as a help item and put in the selected line of the
		// folder; a stack that is no help item, such as one of the player's own, is ignored.
		HelpItem hi = HelpItem.getItem(e.getCurrentItem());
		if (hi == null) {
			return;
		}
		SetupPlayer sup = SetupPlayer.getPlayer((Player) e.getWhoClicked());
		sup.folder.addItem(hi.name, sup.line);
		sup.p.closeInventory();
		sup.p.sendMessage(ChatColor.GOLD + "That item has been changed");
	}

}
