/*
 * Plugin entry point that loads the config, then items, folders and setup guis in that order,
 * registers commands and listeners, and on disable closes every tracked inventory. seperator must
 * be read before HelpItem.enable, which splits stored strings on it, and items load before folders
 * because folders look items up by name.
 */
package com.bellemex.helpGUIRecode;

import com.bellemex.helpGUIRecode.commands.CommandHelp;
import com.bellemex.helpGUIRecode.commands.CommandHelpSetup;
import com.bellemex.helpGUIRecode.events.PlayerChat;
import com.bellemex.helpGUIRecode.events.PlayerInventroyInteract;
import com.bellemex.helpGUIRecode.gui.Gui;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main pl;

	public static String seperator;

	// set while the plugin closes open inventories on disable
	public static boolean ignore = false;

	public void onEnable() {
		ignore = false;
		saveDefaultConfig();

		pl = this;

		seperator = getConfig().getString("seperator");

		HelpItem.enable();
		Folder.enable();
		Gui.enableGuis();


		this.getCommand("help").setExecutor(new CommandHelp());
		this.getCommand("helpsetup").setExecutor(new CommandHelpSetup());

		PluginManager pm = Bukkit.getPluginManager();

		pm.registerEvents(new PlayerInventroyInteract(), this);
		pm.registerEvents(new PlayerChat(), this);
	}

	@Override
	public void onDisable() {
		super.onDisable();
		// ignore stays true only while the inventories below are being closed.
		ignore = true;

		for (Player p : HelpPlayer.players.keySet()) {
			p.closeInventory();
		}
		
		for (Player p : Gui.allPlayers.keySet()) {
			p.closeInventory();
		}

		ignore = false;
	}
}
