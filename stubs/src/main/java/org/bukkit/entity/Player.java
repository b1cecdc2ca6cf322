// Stand-in for Bukkit's Player: 36 inventory slots with the held item in slot 0, one open inventory, op or granted permissions.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements HumanEntity {

	private final String name;
	private final Server server;
	private final Inventory inventory = new Inventory(36, "Player");
	private final Set<String> permissions = new HashSet<>();
	private boolean op;
	private Inventory open;

	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		server.show(message);
	}

	public boolean hasPermission(String node) {
		// Op grants every node here, unlike Bukkit, where op does not grant a permission whose
		// default is false.
		return op || permissions.contains(node);
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public EntityEquipment getEquipment() {
		return new EntityEquipment(inventory);
	}

	public ItemStack getItemInHand() {
		return getEquipment().getItemInMainHand();
	}

	// the inventory the player has open, or null
	public Inventory getShownInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		closeInventory();
		open = inventory;
	}

	public void closeInventory() {
		if (open != null) {
			Inventory closed = open;
			open = null;
			server.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
		}
	}
}
