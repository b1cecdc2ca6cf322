// Stand-in for Bukkit's InventoryHolder: HelpGUI's inventories have none.
package org.bukkit.inventory;

public interface InventoryHolder {
}
