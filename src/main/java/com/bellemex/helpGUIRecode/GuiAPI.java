/*
 * Converts between ItemStacks and the separator-joined strings kept in the config, and sizes chest
 * inventories. getItem parses name, material, amount and data value, then optional lore and
 * enchantments; getItemString builds such a string from a stack; getSize gives the smallest row
 * multiple that fits a slot index.
 */
package com.bellemex.helpGUIRecode;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GuiAPI {

	public static ItemStack getItem(String details) {
		String[] split = details.split(Main.seperator);

		// format for split[] $name$#$material$#$amount$#$material_type$#$lore$#$enchants$

		ItemStack is = new ItemStack(Material.getMaterial(split[1]), Integer.parseInt(split[2]),
				Short.parseShort(split[3]));

		// Enchantments go on the stack before its meta is fetched, so the meta set back at the end
		// still carries them.
		if (split.length > 5) {

			is = addEnchants(is, split[5]);
		}
		ItemMeta im = is.getItemMeta();

		if (split.length > 4) {
			im = addLore(im, split[4]);
		}

		// The text "null" means no custom name; string concatenation in getItemString writes
		// exactly that for a null display name.
		if (!split[0].equals("null")) {
			im.setDisplayName(split[0]);
		}

		is.setItemMeta(im);
		return is;
	}

	private static ItemMeta addLore(ItemMeta im, String lore) {
		// = represents a new line
		im.setLore(Arrays.asList(lore.split("=")));
		return im;
	}

	private static ItemStack addEnchants(ItemStack is, String enchants) {
		// format <enchant>-<level>=<enchant>-<level>=etc...
		String[] split = enchants.split("=");
		for (String s : split) {
			// Each entry splits at "-" into enchantment name and level, so "DURABILITY-3" adds
			// that enchantment at level 3; an entry without "-" throws.
			String[] ssplit = s.split("-");
			is.addUnsafeEnchantment(Enchantment.getByName(ssplit[0]), Integer.parseInt(ssplit[1]));
		}
		return is;
	}

	public static String getItemString(ItemStack is) {
		// format for split[] $name$#$material$#$amount$#$material_type$#$lore$#$enchants$
		ItemMeta im = is.getItemMeta();
		String toReturn = im.getDisplayName() + Main.seperator + is.getType() + Main.seperator + is.getAmount()
				+ Main.seperator + is.getDurability() + ":";
		List<String> lore = im.getLore();
		String lores = "";
		if (lore != null) {
			for (String s : lore) {
				if (lores.equals("")) {
					lores = s;
				} else {
					// = represents a new line
					lores += "=" + s;
				}
			}
		}
		toReturn += lores + Main.seperator;

		String enchants = "";
		if (!(is.getEnchantments() == null || is.getEnchantments().size() == 0)) {
			for (Enchantment ech : is.getEnchantments().keySet()) {
				// format <enchant>-<level>=<enchant>-<level>=etc...
				enchants += ech.getName() + "-" + is.getEnchantmentLevel(ech) + "=";
			}
			enchants = enchants.substring(0, enchants.length() - 1);
		}

		toReturn += enchants + Main.seperator;

		return toReturn;
	}

	// returns the minimum amount of slots to display the items in
	public static int getSize(int count) {
		for (int size = 9; size <= 54; size += 9) {
			// Returns the smallest multiple of 9 above the slot index: 0 to 8 give 9, 9 gives 18,
			// 53 gives 54, and 54 or more falls through to -1.
			if (count < size) {
				return size;
			}
		}
		return -1;
	}
}
