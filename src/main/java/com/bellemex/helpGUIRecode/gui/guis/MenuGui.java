/*
 * Top-level Help Setup menu, which Gui.enableGuis keeps as Gui.main. Its options print plugin
 * information, switch the session to the Items or Folders list from the first page, or close the
 * menu and prompt for a name in chat. Before prompting, the player is recorded in playersL or
 * folderL.
 */
package com.bellemex.helpGUIRecode.gui.guis;

import com.bellemex.helpGUIRecode.GuiAPI;
import com.bellemex.helpGUIRecode.Main;
import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class MenuGui extends Gui
{

	/**
	 * Players who chose Add Folder and are expected to type a folder name next.
	 */
	public static List<Player> folderL = new ArrayList<>();

	/**
	 * Players who chose Add Item and are expected to type an item name next.
	 */
	public static List<Player> playersL = new ArrayList<>();

	@SuppressWarnings("incomplete-switch")
	public void onOption(String option, Player p)
	{

		// Every key that enableItems puts has a case here.
		switch (option)
		{
			case "info":
				p.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "HelpGUI");
				// The version comes from the plugin's description.
				p.sendMessage(ChatColor.GOLD + "Version: " + ChatColor.AQUA
						+ Main.pl.getDescription().getVersion());
				p.sendMessage(ChatColor.GOLD + "Author: " + ChatColor.AQUA
						+ "exampledev");
				p.sendMessage(ChatColor.BLUE
						+ "For support please use the spigot forums");
				p.closeInventory();
				break;
			case "items":
				// "items" finds the menu named Items because changeInventory compares names
				// ignoring case; true resets the page to 0.
				SetupPlayer.getPlayer(p).changeInventory("items", true);
				break;
			case "folders":
				SetupPlayer.getPlayer(p).changeInventory("Folders", true);
				break;
			case "addItem":
				// No ChatEvent is registered here; the player is only added to playersL before the
				// menu closes.
				playersL.add(p);
				p.closeInventory();
				p.sendMessage(ChatColor.GOLD + "Please enter the item name");
				break;
			case "addFolder":
				folderL.add(p);
				p.closeInventory();
				p.sendMessage(ChatColor.GOLD + "Enter the folder name");
				break;
		}
	}

	public void enableItems()
	{
		name = "Help Setup";
		items.put("folders",
				GuiAPI.getItem(
						"§c§lFolders:CHEST:1:0:§bCreate, remove or edit folders=§bThis is how the user will see the items organised::"));
		items.put("info",
				GuiAPI.getItem(
						"§2§lInformation:REDSTONE_TORCH_ON:1:0:§bInformation about the plugin=§bAnd where to find help documents::"));
		items.put("items",
				GuiAPI.getItem(
						"§6§lItems:GRASS:1:0:§bCreate, remove or edit items=§bThese are the items that will be uesd in Guis::"));
		items.put("addItem",
				GuiAPI.getItem(
						"§6§lAdd Item:STONE_BUTTON:1:0:§bUse this to create an item from=§bwhat you are holding::"));
		items.put("addFolder",
				GuiAPI.getItem(
						"§6§lAdd Folder:WOOD_BUTTON:1:0:§bUse this to create an folder::"));
	}

	/**
	 * The layout does not depend on the player, so this can run before any session exists, as it
	 * does in Gui.add for a new player.
	 */
	public Inventory buildGui(Player p)
	{
		Inventory i = Bukkit.createInventory(null, 27, "Help Setup");
		i.setItem(11, items.get("items"));
		i.setItem(13, items.get("info"));
		i.setItem(15, items.get("folders"));
		i.setItem(20, items.get("addItem"));
		i.setItem(24, items.get("addFolder"));
		return i;
	}

	public void onConfuse(InventoryClickEvent e)
	{
	}

}
