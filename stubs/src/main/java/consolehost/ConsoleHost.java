// Stand-in for a Minecraft server's console: loads plug-in jars as a server does and lets one player act
// through lines on standard input, printing what the player sees.
package consolehost;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleHost {

	private final File workFolder;
	private final Server server;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private Player player;

	public ConsoleHost(File workFolder, PrintStream out) {
		this.workFolder = workFolder;
		this.server = new Server(out);
		Bukkit.setServer(server);
		this.player = new Player("Player", server);
	}

	public Player getPlayer() {
		return player;
	}

	// a jar or a folder whose plugin.yml names the main class: loaded, then enabled
	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		URL yml = loader.findResource("plugin.yml");
		if (yml == null) {
			throw new IllegalArgumentException(file + " holds no plugin.yml");
		}
		PluginDescriptionFile description;
		try (InputStream in = yml.openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = loader.loadClass(description.getMain()).asSubclass(JavaPlugin.class).getDeclaredConstructor()
				.newInstance();
		plugin.init(server, description, new File(workFolder, "plugins/" + description.getName()), loader);
		// A Bukkit server calls onLoad before onEnable; this host calls only onEnable, so whatever
		// a plug-in does in onLoad is not run here.
		plugin.onEnable();
		plugins.add(plugin);
		server.show("Enabled " + description.getName() + " v" + description.getVersion());
		return plugin;
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
		plugins.clear();
	}

	// one line of what the player does, then the open inventory
	public void handle(String line) {
		String[] words = line.trim().split(" ", 2);
		String rest = words.length > 1 ? words[1] : "";
		if (line.startsWith("/")) {
			// a player can't type with an inventory open
			player.closeInventory();
			server.dispatchCommand(player, line.substring(1));
		} else if (words[0].equals("chat")) {
			player.closeInventory();
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, rest);
			server.getPluginManager().callEvent(chat);
			if (!chat.isCancelled()) {
				server.show("<" + player.getName() + "> " + rest);
			}
		} else if (words[0].equals("click") && player.getShownInventory() == null) {
			server.show("No inventory is open");
		} else if (words[0].equals("click")) {
			InventoryClickEvent click = new InventoryClickEvent(player, player.getShownInventory(), Integer.parseInt(rest));
			server.getPluginManager().callEvent(click);
			// On a server an uncancelled click on an item picks it up; here the item stays in its
			// slot and only this line is printed.
			if (!click.isCancelled() && click.getCurrentItem() != null) {
				server.show("(the item would have been taken)");
			}
		} else if (words[0].equals("close")) {
			player.closeInventory();
		} else if (words[0].equals("give")) {
			String[] give = rest.split(" ");
			Material material = Material.getMaterial(give[0].toUpperCase());
			int amount = give.length > 1 ? Integer.parseInt(give[1]) : 1;
			player.getInventory().setItem(0, material == null ? null : new ItemStack(material, amount, (short) 0));
		} else if (words[0].equals("op") || words[0].equals("deop")) {
			player.setOp(words[0].equals("op"));
		} else if (words[0].equals("perm")) {
			player.addPermission(rest);
		} else if (words[0].equals("console")) {
			server.dispatchCommand(server.getConsoleSender(), rest);
		} else if (words[0].equals("quit")) {
			server.getPluginManager().callEvent(new PlayerQuitEvent(player));
			server.show(player.getName() + " left the game; a new player joins");
			player = new Player("Player", server);
		} else {
			server.show("Lines: /command args, chat text, click N, close, give MATERIAL [amount], op, deop, perm node, console command args, quit");
		}
		show(player.getShownInventory());
	}

	private void show(Inventory inventory) {
		if (inventory == null) {
			return;
		}
		server.show("[" + inventory.getName() + "]");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				server.show("  " + slot + ": " + item.getType() + " x" + item.getAmount() + " " + item.getItemMeta().getDisplayName()
						+ " " + item.getItemMeta().getLore());
			}
		}
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		ConsoleHost host = new ConsoleHost(new File("."), out);
		for (String jar : args) {
			host.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			out.println("> " + line);
			try {
				host.handle(line);
			} catch (RuntimeException e) {
				out.println("That line could not be run: " + e);
			}
		}
		host.stop();
	}
}
