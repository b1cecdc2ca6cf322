// Stand-in for Bukkit's events: the base of the four HelpGUI handles, each of which the stand-in lets a handler cancel.
package org.bukkit.event;

public abstract class Event {

	/**
	 * Every event cancels here; Bukkit needs Cancellable.
	 */
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
