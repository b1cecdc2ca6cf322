package com.bellemex.helpGUIRecode.gui.guis;

import com.bellemex.helpGUIRecode.Folder;
import com.bellemex.helpGUIRecode.GuiAPI;
import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Lists folders as chests, one per slot, with paging buttons in the bottom row.
 */
public class FoldersGui extends Gui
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
				sup.changeInventory("Folders", false);
				break;
			case "foward":
				sup.page++;
				sup.changeInventory("Folders", false);
				break;
			case "backopt":
				sup.changeInventory("Help Setup", false);
				break;
		}
	}

	public void enableItems()
	{
		name = "Folders";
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
		// Nine extra slots are asked for the control row, e.g. 20 folders gives getSize(29). Past one
		// screen of folders, the largest chest holds a page of them.
		int size = GuiAPI.getSize(Math.min(Folder.folderList.size() + 9, 53));

		Inventory i = Bukkit.createInventory(null, size, "Folders");
		// Back, return and forward sit at size-6, size-5 and size-4, the middle of the last row.
		i.setItem(size - 6, items.get("back"));
		i.setItem(size - 4, items.get("foward"));
		i.setItem(size - 5, items.get("backopt"));

		// builds the item view: the player's page starts at slot 0, the earlier pages' folders
		// before it
		int location = -SetupPlayer.getPlayer(p).page * (size - 9);
		for (Map.Entry<String, Folder> folder : Folder.folderList.entrySet())
		{
			// Stops filling once the rows above the controls are full.
			if (location >= size - 9)
			{
				break;
			}
			if (location >= 0)
			{
				ItemStack is = new ItemStack(Material.CHEST);
				ItemMeta im = is.getItemMeta();
				im.setDisplayName(folder.getKey());
				is.setItemMeta(im);
				i.setItem(location, is);
			}
			location++;
		}

		return i;
	}

	/**
	 * The chest's display name is the folderList key, so it selects the folder to configure; any
	 * other stack, such as one of the player's own, is ignored.
	 */
	public void onConfuse(InventoryClickEvent e)
	{
		SetupPlayer sup = SetupPlayer.getPlayer((Player) e.getWhoClicked());
		String folder = e.getCurrentItem().getItemMeta().getDisplayName();
		sup.folder = Folder.folderList.get(folder);
		if (sup.folder == null)
		{
			return;
		}
		sup.changeInventory("Configure Folder", false);
	}

}
