// Stand-in for Bukkit's 1.12 Material: the materials HelpGUI names, and a book and a compass for a player to hold.
package org.bukkit;

public enum Material {
	AIR, GRASS, CHEST, PAPER, BOOK, COMPASS, ARROW, BARRIER, LEVER, COMMAND,
	STONE_BUTTON, WOOD_BUTTON, REDSTONE_TORCH_ON, STAINED_GLASS_PANE, DIAMOND_SWORD, DIAMOND_SPADE, DIAMOND_PICKAXE,
	DIAMOND_HOE;

	// null for a name that is no material
	public static Material getMaterial(String name) {
		for (Material m : values()) {
			if (m.name().equals(name)) {
				return m;
			}
		}
		return null;
	}
}
