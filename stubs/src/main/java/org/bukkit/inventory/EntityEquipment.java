// Stand-in for Bukkit's EntityEquipment: the held item is slot 0 of the player's inventory.
package org.bukkit.inventory;

import org.bukkit.Material;

public class EntityEquipment {

	private final Inventory inventory;

	public EntityEquipment(Inventory inventory) {
		this.inventory = inventory;
	}

	// an empty hand holds air
	public ItemStack getItemInMainHand() {
		ItemStack held = inventory.getItem(0);
		return held == null ? new ItemStack(Material.AIR) : held;
	}
}
