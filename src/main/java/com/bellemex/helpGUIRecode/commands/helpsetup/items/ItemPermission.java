package com.bellemex.helpGUIRecode.commands.helpsetup.items;

import com.bellemex.helpGUIRecode.commands.Sub;

import org.bukkit.command.CommandSender;

public class ItemPermission implements Sub {

	@Override
	public void command(CommandSender sender, String label, String[] args) {
	}

}
