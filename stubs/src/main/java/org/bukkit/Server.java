// Stand-in for a Minecraft server: commands, listeners and the console, printing what the player and the console see.
package org.bukkit;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final Logger logger = Logger.getLogger("Server");
	private final PrintStream out;
	private final CommandSender console;

	public Server(PrintStream out) {
		this.out = out;
		this.console = new CommandSender() {
			public void sendMessage(String message) {
				show("[console] " + message);
			}

			public boolean hasPermission(String node) {
				return true;
			}
		};
	}

	public void show(String line) {
		out.println(line);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Logger getLogger() {
		return logger;
	}

	// a command is reached by its name and by <plugin>:<name>
	public void registerCommand(String pluginName, Command command) {
		// A later command with the same name replaces the earlier one here, unlike Bukkit, which
		// keeps the first and leaves the later one only its prefixed name.
		commands.put(command.getName().toLowerCase(), command);
		commands.put(pluginName.toLowerCase() + ":" + command.getName().toLowerCase(), command);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		String label = words[0].substring(words[0].indexOf(':') + 1);
		try {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			logger.log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "'", e);
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
		return true;
	}
}
