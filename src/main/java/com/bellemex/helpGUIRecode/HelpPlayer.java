/*
 * Tracks, per player, which folder they are viewing, in a static map filled by the constructor.
 * changeGui and openInv open the folder named in gui through Folder.folderList, so that name must
 * exist there.
 */
package com.bellemex.helpGUIRecode;

import com.bellemex.helpGUIRecode.gui.Gui;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class HelpPlayer {
	
	public static HashMap<Player, HelpPlayer> players = new HashMap<>();
	
	
	public static HelpPlayer getHelpPlayer(Player p) {
		return players.get(p);
	}
	
	// player this GUI is shown to and the folder to show
	public Player p;
	public String gui;
	
	
	
	public HelpPlayer(Player p, String gui, boolean active) {
		this.p = p;
		this.gui = gui;
		players.put(p, this);
		if (active) {
			openInv();
		}
	}
	
	public void changeGui(String gui, boolean active) {
		this.gui = gui;
		if (active) {
			Gui.ignore.add(p);
			openInv();
		}
	}
	
	public void openInv() {
		Folder.folderList.get(gui).display(p);
	}

}
