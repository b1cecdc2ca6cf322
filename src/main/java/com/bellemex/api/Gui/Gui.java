package com.bellemex.api.Gui;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Turns a stack's display name and lore into the config string "<name>:<lore>=<lore>" and back; a
 * stack with no name is stored as null.
 */
public class Gui {

	public String getItemString(ItemStack is) {
		ItemMeta im = is.getItemMeta();
		List<String> lore = im.getLore();
		// = represents a new line
		return im.getDisplayName() + ":" + (lore == null ? "" : String.join("=", lore));
	}

	// builds a stack of mat, the config's folderItem, with the stored name and lore
	public ItemStack getItem(String details, Material mat) {
		String[] split = details.split(":");
		ItemStack is = new ItemStack(mat);
		ItemMeta im = is.getItemMeta();
		if (!split[0].equals("null")) {
			im.setDisplayName(split[0]);
		}
		if (split.length > 1) {
			im.setLore(Arrays.asList(split[1].split("=")));
		}
		is.setItemMeta(im);
		return is;
	}

}
