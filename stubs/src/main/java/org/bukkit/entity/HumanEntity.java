// Stand-in for Bukkit's HumanEntity: who clicks in or closes an inventory, with an inventory of its own.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface HumanEntity extends CommandSender {

	Inventory getInventory();
}
