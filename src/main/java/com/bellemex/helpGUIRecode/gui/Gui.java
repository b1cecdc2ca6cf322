/*
 * Base class for the plugin's chest menus, with one instance per menu kind. enableGuis must run
 * first: it creates the shared lists and then each menu. Each menu's constructor fills its
 * option-key to ItemStack map through enableItems and registers the menu in guis, where
 * SetupPlayer.changeInventory finds it by name. A click goes to onInteract, which cancels it and
 * maps the clicked stack back to an option key for onOption, or passes unmatched stacks to
 * onConfuse. allPlayers holds one SetupPlayer per player opened as a main session, and the menus
 * look up a player's state there.
 */
package com.bellemex.helpGUIRecode.gui;

import com.bellemex.helpGUIRecode.gui.guis.ConfigureFolderGui;
import com.bellemex.helpGUIRecode.gui.guis.FoldersGui;
import com.bellemex.helpGUIRecode.gui.guis.ItemActionGui;
import com.bellemex.helpGUIRecode.gui.guis.ItemConfigGui;
import com.bellemex.helpGUIRecode.gui.guis.ItemsGui;
import com.bellemex.helpGUIRecode.gui.guis.MenuGui;
import com.bellemex.helpGUIRecode.gui.guis.SelectItemGui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public abstract class Gui
{

	public static List<Gui> guis;// used to manage all the Guis in the plugin

	public static Gui main;

	public static HashMap<Player, SetupPlayer> allPlayers;

	/**
	 * SetupPlayer adds a player here right before switching or closing their menu.
	 */
	public static List<Player> ignore;

	/**
	 * The lists are created before any menu because each Gui constructor adds itself to guis.
	 */
	public static void enableGuis()
	{
		ignore = new ArrayList<>();
		guis = new ArrayList<>();
		allPlayers = new HashMap<>();
		main = new MenuGui();
		new ItemsGui();
		new ItemConfigGui();
		new ItemActionGui();
		new FoldersGui();
		new ConfigureFolderGui();
		new SelectItemGui();
	}

	public static void close(Player p)
	{
		SetupPlayer sup = allPlayers.get(p);
		allPlayers.remove(p);
		// The allPlayers entry is already gone, so false is passed and only the menu's own player
		// list is changed.
		sup.g.remove(sup, false);
		return;
	}

	public List<SetupPlayer> players;
	public HashMap<String, ItemStack> items;

	public Gui()
	{
		players = new ArrayList<>();
		items = new HashMap<>();
		// enableItems runs before registration, so name and items are set by the time the menu can
		// be found. Because it is called from this constructor, it also runs before any subclass
		// instance field initializers.
		enableItems();
		guis.add(this);
	}

	public abstract void enableItems();

	public String name = "test";

	/**
	 * Passing true also drops the player's allPlayers entry, ending the whole session rather than
	 * just leaving this menu.
	 */
	public void remove(SetupPlayer p, boolean main)
	{
		players.remove(p);
		if (main)
		{
			allPlayers.remove(p.p);
		}
	}

	public void add(Player p, boolean main)
	{
		// buildGui runs before the new SetupPlayer is stored, so it cannot rely on the player's
		// session; MenuGui's buildGui does not look one up.
		p.openInventory(buildGui(p));
		SetupPlayer sup = new SetupPlayer(p, this);
		players.add(sup);
		if (main)
		{
			allPlayers.put(p, sup);
		}
		return;
	}

	/**
	 * Reuses an existing session and repoints it at this menu without touching allPlayers.
	 */
	public void add(SetupPlayer p)
	{
		p.p.openInventory(buildGui(p.p));
		p.g = this;
		players.add(p);
		return;
	}

	public abstract Inventory buildGui(Player p);

	public void onInteract(InventoryClickEvent e)
	{
		String option = "";
		// A click on an empty slot returns here without cancelling the event.
		if (e.getCurrentItem() == null)
		{
			return;
		}

		e.setCancelled(true);
		// The first stack that isSimilar wins; for example, clicking the arrow in ItemActionGui
		// yields the option "back", and an empty option means no stack matched.
		for (Map.Entry<String, ItemStack> t : items.entrySet())
		{
			if (e.getCurrentItem().isSimilar(t.getValue()))
			{
				option = t.getKey();
				break;
			}
		}
		if (option.equals(""))
		{
			onConfuse(e);
		}
		else
		{
			onOption(option, (Player) e.getWhoClicked());
		}
		return;
	}

	public abstract void onOption(String option, Player p);

	public abstract void onConfuse(InventoryClickEvent e);

}
