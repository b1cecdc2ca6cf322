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
		int size = GuiAPI.getSize(HelpItem.items.size() + 9);
		Inventory i = Bukkit.createInventory(null, size, "Select Item to Replace");
		// The last row holds the controls: with a size of 54, back goes in slot 48, blank in 49
		// and forward in 50.
		i.setItem(size - 6, items.get("back"));
		i.setItem(size - 4, items.get("foward"));
		i.setItem(size - 5, items.get("blank"));
		int location = 0;
		for (Map.Entry<String, HelpItem> hi : HelpItem.items.entrySet()) {
			// Items fill slots 0 up to size - 9, so the last item slot sits in the control row;
			// its contents depend on the map's iteration order.
			if (location > size - 9) {
				break;
			}
			i.setItem(location, hi.getValue().is);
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
			// The page is stepped back and then forward again, so the page ends where it started
			// after two rebuilds.
			sup.page--;
			// makes the inventory reboot
			sup.changeInventory("Select Item", false);
			sup.page++;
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
		// folder.
		HelpItem hi = HelpItem.getItem(e.getCurrentItem());
		SetupPlayer sup = SetupPlayer.getPlayer((Player) e.getWhoClicked());
		sup.folder.addItem(hi.name, sup.line);
		sup.p.closeInventory();
		sup.p.sendMessage(ChatColor.GOLD + "That item has been changed");
	}

}
