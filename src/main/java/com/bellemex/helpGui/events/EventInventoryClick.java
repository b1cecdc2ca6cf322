/*
 * Handles clicks in the plugin's help menus and recognises each menu by its inventory title,
 * checked against names in the config. Clicks in the main help inventory or a configured folder
 * page are cancelled, so items there cannot be taken or moved. A folder item clicked in the main
 * menu builds and opens that folder's page. The back item on a folder page re-runs the help
 * command.
 */
package com.bellemex.helpGui.events;

import com.bellemex.api.Gui.Gui;
import com.bellemex.helpGui.Main;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class EventInventoryClick implements Listener {
	public static HashMap<String, ItemStack> main;
	private Main plugin;
	
	public static void enable() {
	}
	
	public EventInventoryClick(Main pl) {
		this.plugin= pl;
	}
	
	@EventHandler
	public void EventInvClick(InventoryClickEvent e) {
		
		// Empty slots and air are ignored first, so the later getItemMeta calls never get a null
		// item.
		if(e.getCurrentItem()==null || e.getCurrentItem().getType()==Material.AIR) {
			return;
		}
		
		// main help inventory: folder items open their page, everything else is locked
		if(e.getInventory().getName().equals(plugin.getConfig().getString("name"))) {
			// The folderItem config value is looked up as a Material, and only items of that type
			// open a page.
			if(e.getCurrentItem().getType()==Material.getMaterial(plugin.getConfig().getString("folderItem"))) {
				e.setCancelled(true);
				changeInventory(e);
			} else {
			e.setCancelled(true);
			}
			return;
		} 
		
		// changeInventory titles a page with the folder's display name, so that name must also be
		// in the folders list to be handled here.
		if(plugin.getConfig().getStringList("folders").contains(e.getInventory().getName())) {
			System.out.println("DEBUG 1");
			e.setCancelled(true);
			// Back folder clicked
			System.out.println(""+(Main.pl.back.getItemMeta().getDisplayName().equals(e.getCurrentItem().getItemMeta().getDisplayName()))+" "+(plugin.back.getItemMeta().getLore().toString().equals(String.valueOf(e.getCurrentItem().getItemMeta().getLore()))));
			// A back item is recognised by matching both display name and lore; an item with no
			// name or no lore is none.
			if (Main.pl.back.getItemMeta().getDisplayName().equals(e.getCurrentItem().getItemMeta().getDisplayName()) && plugin.back.getItemMeta().getLore().toString().equals(String.valueOf(e.getCurrentItem().getItemMeta().getLore()))) {
				System.out.println("DEBUG 2");
				// The command runs as the clicking player, so the main menu reopens through the
				// normal help command.
				Bukkit.getServer().dispatchCommand(e.getWhoClicked(), "helpgui:help");
			}
			return;
		}
		
	}
	
	private void changeInventory(InventoryClickEvent e) {
		String folder = e.getCurrentItem().getItemMeta().getDisplayName();
		System.out.println("folder = " +folder);
		// The folder's display name becomes part of the config key, for example
		// "pages.Rules.items".
		List<String> items = plugin.getConfig().getStringList("pages."+folder+".items");
		System.out.println("items = " +items);
		// The +1 leaves room for the back item before Main.getSize turns the count into an
		// inventory size.
		Inventory i = Bukkit.createInventory(null, Main.getSize(items.size()+1), folder);
		Player p = (Player) e.getWhoClicked();
		Gui gui = new Gui();
		Material mat = Material.getMaterial(plugin.getConfig().getString("folderItem"));
		for(String temp : items) {
			// Items without the helpgui.item.<name> permission are skipped.
			if(p.hasPermission("helpgui.item."+temp)) {
				ItemStack item = gui.getItem(plugin.getConfig().getString("items."+temp), mat);
				i.addItem(item);
			}
		}
		
		System.out.println(i.getSize());
		// The back item always takes the last slot and replaces anything addItem put there.
		i.setItem(i.getSize()-1, Main.pl.back);
		p.openInventory(i);
	}
	
}
