package com.bellemex.helpGUIRecode;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import consolehost.ConsoleHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plug-in from target/classes through the console host, in a fresh folder, and acts as its
 * player.
 */
abstract class HostTest {

	@TempDir
	File dir;
	ConsoleHost host;
	/**
	 * What the host prints; run resets it so each call returns only its own lines' output.
	 */
	private final ByteArrayOutputStream seen = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		// Autoflush puts each printed line in seen before run reads it.
		host = new ConsoleHost(dir, new PrintStream(seen, true, "UTF-8"));
		host.load(plugin());
	}

	// the folder the plug-in is loaded from, with its plugin.yml
	File plugin() throws IOException {
		// Overridden where another plug-in folder is loaded.
		return new File("target/classes");
	}

	@AfterEach
	void stop() {
		host.stop();
	}

	// starts again with this config.yml in the data folder, as an admin would have written it
	void restartWith(String config) throws Exception {
		// Written between stop and start, so the plug-in reads it when it is enabled again.
		stop();
		Files.write(configFile().toPath(), config.getBytes(StandardCharsets.UTF_8));
		start();
	}

	File configFile() {
		return new File(dir, "plugins/HelpGUI/config.yml");
	}

	FileConfiguration config() {
		// Read from disk each time, so it shows what the plug-in saved.
		return FileConfiguration.load(configFile());
	}

	// what the lines printed
	String run(String... lines) throws UnsupportedEncodingException {
		seen.reset();
		for (String line : lines) {
			host.handle(line);
		}
		return seen.toString("UTF-8");
	}

	// the lines run without a listener failing
	void assertNoFailure(String... lines) throws UnsupportedEncodingException {
		String printed = run(lines);
		assertFalse(printed.contains("Could not pass event"), printed);
	}

	static void assertSees(String printed, String... parts) {
		for (String part : parts) {
			assertTrue(printed.contains(part), () -> "expected \"" + part + "\" in:\n" + printed);
		}
	}

	Inventory shown() {
		return host.getPlayer().getShownInventory();
	}

	String nameAt(int slot) {
		// An empty slot gives null instead of failing on the missing meta.
		return shown().getItem(slot) == null ? null : shown().getItem(slot).getItemMeta().getDisplayName();
	}

	// the slot of the open inventory whose item has this display name
	int slotOf(String name) {
		for (int i = 0; i < shown().getSize(); i++) {
			if (name.equals(nameAt(i))) {
				return i;
			}
		}
		throw new AssertionError(name + " is not shown");
	}

	// an op holding a paper named after the item makes it an item and puts it in folder help
	void item(String name, int slot) throws UnsupportedEncodingException {
		// additem refuses unknown items, so this answer also shows the create step worked.
		assertSees(run("op", "give paper", "/helpsetup name " + name, "/helpsetup item create " + name,
				"/helpsetup folder additem help " + name + " " + slot), "That item has been added");
	}
}
