package com.bellemex.helpGUIRecode.action;

import org.bukkit.Bukkit;

/**
 * Represents posisble actions
 *
 */
public enum Action {

	/**
	 * If the item should represent a folder
	 */
	FOLDER,
	/**
	 * if the item should send a message
	 */
	MESSAGE,
	/**
	 * If the item should run a command
	 */
	COMMAND,
	/**
	 * Inventory status
	 */
	INVSTATUS,
	/**
	 * If a player clicks there, nothing should occur
	 */
	BLANK;

	/**
	 * Matching ignores case. Any unrecognised reference, including "BLANK" itself, logs a warning
	 * and falls back to BLANK rather than failing.
	 */
	public static Action getAction(String ref) {
		switch (ref.toUpperCase()) {
		case "FOLDER":
			return FOLDER;
		case "COMMAND":
			return COMMAND;
		case "MESSAGE":
			return MESSAGE;
		case "INVSTATUS":
			return INVSTATUS;
		}
		Bukkit.getLogger().warning("REFRENCE: " + ref + " is not a recognised refrence");
		return BLANK;
	}

}
