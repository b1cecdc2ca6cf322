// Stand-in for Bukkit's HumanEntity: who clicks in or closes an inventory.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface HumanEntity extends CommandSender {
}
