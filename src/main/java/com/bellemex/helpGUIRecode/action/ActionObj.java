package com.bellemex.helpGUIRecode.action;

import com.bellemex.helpGUIRecode.Main;

/**
 * The action object store what the item should do if that item is clicked
 *
 */
public class ActionObj {

	/**
	 * The action this object represents
	 */
	public Action action;

	/**
	 * The arguments for that item
	 */
	public String args;

	public ActionObj(Action action, String args) {
		this.action = action;
		this.args = args;
	}

	/**
	 * Joins action and args with Main.seperator; read back, only the first one splits them.
	 */
	@Override
	public String toString() {
		return action + Main.seperator + args;
	}

}
