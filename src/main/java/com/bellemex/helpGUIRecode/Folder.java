package com.bellemex.helpGUIRecode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Folder {

	public static HashMap<String, Folder> folderList;

	public static final String main = "help"; // main help menu reference name
												// for use in #folderList

	public HashMap<Integer, HelpItem> items;

	private String displayName;
	public String refrenceName;

	public int size;

	// loads all existing folders
	public static void enable() {
		// The map is rebuilt from config on every call, so Folder objects held elsewhere go stale
		// after create, delete or rename.
		folderList = new HashMap<>();
		for (String s : Main.pl.getConfig().getStringList("folderList")) {
			folderList.put(s, new Folder(s));
		}
	}

	// creates a new folder
	public static void createFolder(String name) {
		List<String> folderStr = Main.pl.getConfig().getStringList("folderList");
		folderStr.add(name);
		Main.pl.getConfig().set("folderList", folderStr);
		Main.pl.getConfig().set("folders." + name + ".displayName", name);
		Main.pl.getConfig().set("folders." + name + ".items", new ArrayList<>());
		Main.pl.saveConfig();
		// Reloading is required because folderList is read only from config, not updated directly.
		enable();
	}

	// deletes a folder
	public static void deleteFolder(String name) {
		List<String> folderStr = Main.pl.getConfig().getStringList("folderList");
		folderStr.remove(name);
		Main.pl.getConfig().set("folderList", folderStr);
		// The folder's keys are blanked rather than removed, so its entries stay in the config
		// file.
		Main.pl.getConfig().set("folders." + name + ".displayName", "");
		Main.pl.getConfig().set("folders." + name + ".items", new ArrayList<>());
		Main.pl.saveConfig();
		enable();
	}

	// this constructs using the reference name, not the display name
	public Folder(String name) {
		refrenceName = name;
		displayName = Main.pl.getConfig().getString("folders." + name + ".displayName");
		setupGUI();
	}

	private void setupGUI() {
		List<String> itemsStr = Main.pl.getConfig().getStringList("folders." + refrenceName + ".items");
		int largest = 0;
		items = new HashMap<>();

		for (String s : itemsStr) {
			// Entries are "<itemName><seperator><slot>"; a missing slot part or a non-numeric slot
			// throws here.
			String[] split = s.split(Main.seperator);
			HelpItem item = HelpItem.getItem(split[0]);
			int location = Integer.parseInt(split[1]);

			// checks if item has been deleted
			if (item == null) {
				// an item that does not exist anymore is left out, and leaves the config when the
				// folder's items are next saved
				continue;
			}

			// An out-of-range slot is skipped by the guarded loops in buildGUI.
			items.put(location, item);
			if (location > largest) {
				largest = location;
			}
		}

		// Slots run 0 to largest, so largest 9 needs 18 slots; past slot 53 the largest chest is
		// taken, and buildGUI skips what does not fit.
		this.size = GuiAPI.getSize(Math.min(largest, 53));
	}

	// build gui filtering the items the player does not have permission for
	public Inventory buildGUI(Player p) {
		// Size comes from the highest stored slot; items the player may not see leave empty slots
		// rather than shifting.
		Inventory gui = Bukkit.createInventory(null, size, displayName);
		for (Entry<Integer, HelpItem> i : items.entrySet()) {
			try {
				if (i.getValue().displayToPlayer(p)) {
					gui.setItem(i.getKey(), i.getValue().is);
				}
			} catch (Exception e) {
				
			}
		}
		return gui;
	}

	// buids gui displaying all itesms regardless of permission
	public Inventory buildGUI() {
		// Always uses the largest chest size (54), so every stored slot fits whatever size the
		// viewer's GUI has.
		Inventory gui = Bukkit.createInventory(null, 54, displayName);
		for (Entry<Integer, HelpItem> i : items.entrySet()) {
			try {
				gui.setItem(i.getKey(), i.getValue().is);
			}catch (Exception e) {
				
			}
		}
		return gui;
	}
	
	
	public void display(Player p) {
		p.openInventory(buildGUI(p));
	}

	// add items + remove currently exisitng ones if needed
	public void addItem(String itemName, int location) {
		HelpItem org = items.get(location);
		List<String> itemStr;

		// A replaced item is dropped by rebuilding the list from memory, since the config list may
		// still hold the old entry for this slot.
		if (org != null) {
			// remove the item already in this location
			itemStr = new ArrayList<>();
			items.remove(location);

			for (Entry<Integer, HelpItem> i : items.entrySet()) {
				itemStr.add(i.getValue().name + Main.seperator + i.getKey());
			}

			itemStr.add(itemName + Main.seperator + location);

		} else {
			// The slot is empty, so the new entry can simply be appended to the stored list.
			itemStr = Main.pl.getConfig().getStringList("folders." + refrenceName + ".items");
			itemStr.add(itemName + Main.seperator + location);
		}
		Main.pl.getConfig().set("folders." + refrenceName + ".items", itemStr);
		Main.pl.saveConfig();
		setupGUI();
	}
	
	public boolean removeItem(String itemName) {
		Entry<Integer, HelpItem> i = getItem(itemName);
		if (i == null) {
			return false;
		}
		List<String> itemStr = new ArrayList<>();
		// The list is rewritten from the in-memory map, so config order follows HashMap order, not
		// insertion order.
		items.remove(i.getKey());
		
		for (Entry<Integer, HelpItem> set : items.entrySet()) {
			itemStr.add(set.getValue().name + Main.seperator + set.getKey());
		}
		
		Main.pl.getConfig().set("folders." + refrenceName + ".items", itemStr);
		Main.pl.saveConfig();
		setupGUI();
		return true;
	}
	
	public boolean removeItem(int location) {
		// An empty slot has nothing to remove.
		HelpItem item = items.get(location);
		return item != null && removeItem(item.name);
	}
	
	// returns null if item is not present
	public Entry<Integer, HelpItem> getItem(String name){
		for (Entry<Integer, HelpItem> i : items.entrySet()) {
			// Returns the first match only; a name placed in two slots keeps its other copy.
			if (i.getValue().name.equals(name)) {
				return i;
			}
		}
		return null;
	}

	public void changeDisplay(String name) {
		Main.pl.getConfig().set("folders." + refrenceName + ".displayName", name);
		Main.pl.saveConfig();
		// Reloads every folder so the new display name reaches the inventory title.
		enable();
	}

}
