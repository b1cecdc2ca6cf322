/*
 * Holds one player's place in the setup menus: the current Gui, the list page, a slot index, and
 * the chosen item and folder. It moves that session between menus by name.
 */
package com.bellemex.helpGUIRecode.gui;

import com.bellemex.helpGUIRecode.Folder;
import com.bellemex.helpGUIRecode.HelpItem;

import java.util.Map;

import org.bukkit.entity.Player;

public class SetupPlayer
{

	public Player p;
	public Gui g;
	public int page;
	public int line;
	public HelpItem item = null;
	public Folder folder = null;

	public static SetupPlayer getPlayer(Player p)
	{
		for (Map.Entry<Player, SetupPlayer> s : Gui.allPlayers.entrySet())
		{
			if (p == s.getKey())
			{
				return s.getValue();
			}
		}
		return null;
	}

	public SetupPlayer(Player p, Gui g)
	{
		this.p = p;
		this.g = g;
		page = 0;
		line = 0;
	}

	/**
	 * An unknown name only prints a message, but the page reset and the ignore entry still take
	 * effect. The old menu is left with false so the allPlayers entry stays.
	 */
	public void changeInventory(String name, boolean reset)
	{
		if (reset)
		{
			page = 0;
		}
		Gui g = null;
		Gui.ignore.add(p);
		for (Gui temp : Gui.guis)
		{
			if (temp.name.equalsIgnoreCase(name))
			{
				g = temp;
				break;
			}
		}
		if (g == null)
		{
			System.out.println("SetupPlayer.java -- FOLDER COULD NOT BE FOUND");
			return;
		}
		this.g.remove(this,false);
		g.add(this);
		this.g = g;

	}

	public void keepPlayer()
	{
		Gui.ignore.add(p);
	}

}
