/*
 * Keeps a registry of help items by name, each loaded from the config with its item stack,
 * permission and stored actions. Creating or removing an item writes and saves the config, then
 * rebuilds the whole registry through enable, which also reloads the folders so they hold the new
 * objects. runActions carries out an item's actions in their stored order, and displayToPlayer
 * decides from the permission whether a player sees the item.
 */
package com.bellemex.helpGUIRecode;

import com.bellemex.helpGUIRecode.action.Action;
import com.bellemex.helpGUIRecode.action.ActionObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class HelpItem {

	public static HashMap<String, HelpItem> items;

	public String name;
	public ItemStack is;
	public List<ActionObj> actions;
	public String permission;

	public Action action = Action.BLANK; // the set action for this item (used
											// in setup)

	// loads all the items into the items list
	public static void enable() {
		items = new HashMap<>();
		List<String> itemList = Main.pl.getConfig().getStringList("itemList");
		for (String s : itemList) {
			new HelpItem(s);
		}
		// Loaded folders hold the items of before, so they are loaded again from the new ones.
		if (Folder.folderList != null) {
			Folder.enable();
		}
	}

	public static HelpItem getItem(String name) {
		return items.get(name);
	}

	public static HelpItem getItem(ItemStack is) {
		for (HelpItem i : items.values()) {
			// isSimilar compares the stacks while ignoring amount, and the first match in the
			// map's unordered iteration is returned.
			if (i.is.isSimilar(is)) {
				return i;
			}
		}
		return null;
	}

	public static void createNewItem(ItemStack is, String name) {
		Main.pl.getConfig().set("items." + name + ".item", GuiAPI.getItemString(is));
		Main.pl.getConfig().set("items." + name + ".permission", "");
		Main.pl.getConfig().set("items." + name + ".action", new ArrayList<>());
		List<String> itemStr = Main.pl.getConfig().getStringList("itemList");
		itemStr.add(name);
		Main.pl.getConfig().set("itemList", itemStr);
		Main.pl.saveConfig();
		enable();
	}

	public static void removeItem(String name) {
		// clears but does not fully delete
		Main.pl.getConfig().set("items." + name + ".item", "");
		Main.pl.getConfig().set("items." + name + ".action", new ArrayList<>());
		List<String> itemStr = Main.pl.getConfig().getStringList("itemList");
		itemStr.remove(name);
		Main.pl.getConfig().set("itemList", itemStr);
		Main.pl.saveConfig();
		enable();
	}

	public HelpItem(String name) {
		// The item registers itself before reading the config, so an exception while parsing still
		// leaves it in the map under this name.
		items.put(name, this);
		this.name = name;
		this.is = GuiAPI.getItem(Main.pl.getConfig().getString("items." + name + ".item"));
		permission = Main.pl.getConfig().getString("items." + name + ".permission");
		List<String> actionStr = Main.pl.getConfig().getStringList("items." + name + ".action");

		actions = new ArrayList<>();

		for (String s : actionStr) {
			String[] split = s.split(Main.seperator, 2);
			// Each stored action is "<action><seperator><args>", the args keeping any further
			// seperator; entries missing the args part throw.
			this.actions.add(new ActionObj(Action.getAction(split[0]), split[1]));
		}
	}

	public void runActions(Player p) {
		for (ActionObj actionObj : actions) {
			runAction(actionObj, p);
		}
	}

	private void runAction(ActionObj actionObj, Player p) {
		switch (actionObj.action) {
		case FOLDER:
			// Switches this player's record to the folder reference name in args and reopens the
			// inventory at once.
			HelpPlayer.getHelpPlayer(p).changeGui(actionObj.args, true);
			break;
		case MESSAGE:
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', actionObj.args));
			break;
		case COMMAND:
			Bukkit.dispatchCommand(p, actionObj.args);
			break;
		case INVSTATUS:
			if (actionObj.args.equals("hide")) {
				p.closeInventory();
			} else if (actionObj.args.equals("show")) {
				// do nothing as it will be opened before item is clicked
			} else {
				Bukkit.getLogger().warning("Invalid value for action \"" + actionObj.action + ":" + actionObj.args
						+ "\". FIX ASAP (use CTRL + F in config to find the error) [show/hide]");
			}
			break;
		default:
			break;
		}
	}

	// checks if this item should be displayed to this player based on their
	// permissions
	public boolean displayToPlayer(Player p) {
		try {
			// An empty permission shows the item to everyone; a null permission makes equals
			// throw, and the catch shows the item too.
			if (this.permission.equals("")) {
				return true;
			}
			if (p.hasPermission(this.permission)) {
				return true;
			}
			return false;
		} catch (Exception e) {
			return true;
		}
	}

	public void changePermission(String perm) {
		this.permission = perm;
		Main.pl.getConfig().set("items." + this.name + ".permission", perm);
		Main.pl.saveConfig();
	}

	public void changeItem(ItemStack is) {
		// Only the config changes; the stack in is stays the same until enable rebuilds the items.
		Main.pl.getConfig().set("items." + this.name + ".item", GuiAPI.getItemString(is));
		Main.pl.saveConfig();
	}

	public void addAction(String ref) {

		// The new action takes its type from the action field, so that field must be set before
		// this call; the whole list is then written back.
		actions.add(new ActionObj(action, ref));

		List<String> actionStr = new ArrayList<>();

		for (ActionObj temp : actions) {
			actionStr.add(temp.action + ":" + temp.args);
		}

		Main.pl.getConfig().set("items." + name + ".action", actionStr);
		Main.pl.saveConfig();
	}

}
