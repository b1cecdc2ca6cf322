/*
 * Checks that enabling the plug-in writes a default config.yml with separator ':' and one help
 * folder and registers /help and /helpsetup. It also checks that stopping the host closes an open
 * help or setup inventory.
 */
package com.bellemex.helpGUIRecode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class StartStopTest extends HostTest {

	@Test
	void startWritesTheDefaultConfigAndRegistersTheCommands() throws Exception {
		FileConfiguration config = config();
		assertEquals(":", config.getString("seperator"));
		assertEquals(Arrays.asList("help"), config.getStringList("folderList"));
		assertEquals("Help", config.getString("folders.help.displayName"));
		assertSees(run("op", "/helpsetup help"), "§b/helpsetup help§6 - displays this help page",
				"/helpsetup item permission <name> <permission>");
		run("/help");
		assertEquals("Help", shown().getName());
	}

	@Test
	void stopClosesOpenHelpAndSetupInventories() throws Exception {
		run("/help");
		host.stop();
		assertNull(shown());
		// start() builds a fresh host and loads the plug-in again before the second check.
		start();
		run("/helpsetup");
		host.stop();
		assertNull(shown());
	}
}
