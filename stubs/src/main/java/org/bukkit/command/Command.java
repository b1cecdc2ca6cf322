// Stand-in for Bukkit's plug-in command: a command declared in plugin.yml, run by the executor set on it.
package org.bukkit.command;

public class Command {

	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// when the executor returns false, the sender gets the usage from plugin.yml
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Skips the permission check Bukkit makes before running.
		if (executor != null && executor.onCommand(sender, this, label, args)) {
			return true;
		}
		if (usage != null) {
			for (String line : usage.replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return false;
	}
}
