package com.bellemex.helpGui;

import com.bellemex.api.Gui.Lore;
import com.bellemex.api.Gui.Name;
import com.bellemex.helpGui.commands.CommandHelp;
import com.bellemex.helpGui.commands.CommandHelpGui;
import com.bellemex.helpGui.events.EventInventoryClick;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Main pl;
	public ItemStack back;

	public void onEnable() {
		// Loads the config
		saveDefaultConfig();

		// Sets up the back item
		back = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.RED.getData());
		ItemMeta im = back.getItemMeta();
		im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Back");
		List<String> lorel= new ArrayList<String>();
		lorel.add("Press to go back");
		im.setLore(lorel);
		back.setItemMeta(im);
		
		// The static reference is set after the back item is built, so anything reading pl during
		// enable sees a finished item.
		pl = this;

		// Starts all the listeners
		EventInventoryClick.enable();
		getCommand("help").setExecutor(new CommandHelp(this));
		getCommand("helpgui").setExecutor(new CommandHelpGui(this));
		getCommand("lore").setExecutor(new Lore());
		getCommand("name").setExecutor(new Name());
		// Registers the events
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new EventInventoryClick(this), this);
	}

	/**
	 * Gets the size that the inventory would have to be in order to fit x amount of
	 * items
	 * 
	 * @param amount
	 *            - the amount of items
	 * @return - the size that the inventory will need to be
	 */
	public static int getSize(int amount) {
		// Rounds up to the next multiple of nine, as chest inventories come in rows of nine: 10
		// gives 18, 9 stays 9. Zero stays zero.
		while (amount % 9 != 0) {
			amount++;
		}
		return amount;
	}
}
