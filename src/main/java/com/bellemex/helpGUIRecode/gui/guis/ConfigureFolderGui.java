package com.bellemex.helpGUIRecode.gui.guis;

import com.bellemex.helpGUIRecode.Folder;
import com.bellemex.helpGUIRecode.HelpItem;
import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Shows the chosen folder's layout, with every empty slot filled by a pane named after its slot
 * index.
 */
public class ConfigureFolderGui extends Gui
{

	public void enableItems()
	{
		name = "Configure Folder";
	}

	/**
	 * Needs sup.folder set first, as FoldersGui.onConfuse does.
	 */
	public Inventory buildGui(Player p)
	{
		SetupPlayer sup = SetupPlayer.getPlayer(p);
		Inventory i = sup.folder.buildGUI();
		ItemStack is = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta im = is.getItemMeta();
		for (int count = 0; count < i.getSize(); count++)
		{
			if (i.getItem(count) == null)
			{
				// The display name is the slot number so a click can be turned back into a
				// position, e.g. slot 12 gets the name "12".
				im.setDisplayName(count + "");
				is.setItemMeta(im);
				i.setItem(count, is);
			}
		}
		return i;
	}

	public void onOption(String option, Player p)
	{

	}

	public void onConfuse(InventoryClickEvent e)
	{
		SetupPlayer sup = SetupPlayer.getPlayer((Player) e.getWhoClicked());
		Folder f = sup.folder;
		HelpItem hi = HelpItem.getItem(e.getCurrentItem());
		int location = 0;
		// A filler pane is parsed from its name; a help item already in the folder uses its key in
		// f.items instead. Any other stack, such as one of the player's own, is ignored.
		if (hi == null || !f.items.containsValue(hi))
		{
			try
			{
				location = Integer.parseInt(e.getCurrentItem().getItemMeta().getDisplayName());
			}
			catch (NumberFormatException ex)
			{
				return;
			}
		}
		else
		{
			for (Map.Entry<Integer, HelpItem> item : f.items.entrySet())
			{
				if (item.getValue() == hi)
					location = item.getKey();
			}
		}
		sup.line = location;
		// The chosen slot is kept in sup.line for the item selection menu, which opens on its first
		// page.
		sup.changeInventory("Select Item", true);
	}
	
}
