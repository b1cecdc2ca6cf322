// Stand-in for Bukkit's JavaPlugin: its data folder is plugins/<name>/, its config that folder's config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private URLClassLoader source;
	private FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<>();

	// called by the host once it has loaded the plug-in, before onEnable
	public final void init(Server server, PluginDescriptionFile description, File dataFolder, URLClassLoader source) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		this.source = source;
		for (Map.Entry<String, Map<String, Object>> declared : description.getCommands().entrySet()) {
			Map<String, Object> details = declared.getValue();
			Object usage = details == null ? null : details.get("usage");
			Command command = new Command(declared.getKey(), usage == null ? null : usage.toString());
			commands.put(declared.getKey(), command);
			server.registerCommand(description.getName(), command);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Defaults from the plug-in's own config.yml are not applied here, unlike Bukkit, whose
		// reloadConfig sets them as defaults.
		config = FileConfiguration.load(new File(dataFolder, "config.yml"));
	}

	public void saveConfig() {
		// A write error throws here, unlike Bukkit, which logs it.
		getConfig().save(new File(dataFolder, "config.yml"));
	}

	// copies the plug-in's own config.yml into the data folder, unless one is there
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			return;
		}
		try (InputStream in = source.findResource("config.yml").openStream()) {
			dataFolder.mkdirs();
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
