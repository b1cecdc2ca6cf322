// Stand-in for Bukkit's Inventory: a titled chest of 9 to 54 slots that stores copies of the stacks put in it.
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] contents;
	private final String title;

	public Inventory(int size, String title) {
		if (size < 9 || size > 54 || size % 9 != 0) {
			throw new IllegalArgumentException("Size for custom inventory must be a multiple of 9 between 9 and 54 slots (got " + size + ")");
		}
		this.contents = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return contents.length;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item == null ? null : item.clone();
	}

	// each stack goes into the first empty slot
	public void addItem(ItemStack... items) {
		// Bukkit first tops up similar stacks and returns what won't fit.
		for (ItemStack item : items) {
			for (int i = 0; i < contents.length; i++) {
				if (contents[i] == null) {
					setItem(i, item);
					break;
				}
			}
		}
	}

	// takes out the first stack similar to each one
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int i = 0; i < contents.length; i++) {
				if (item.isSimilar(contents[i])) {
					contents[i] = null;
					break;
				}
			}
		}
	}
}
