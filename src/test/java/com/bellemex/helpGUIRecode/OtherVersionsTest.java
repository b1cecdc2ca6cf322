/*
 * Loads the plug-in whose main class is com.bellemex.helpGui.Main, writing its plugin.yml and
 * config.yml into a folder under the test directory, and checks its lore, name, folder page and
 * helpgui commands. Its config keeps folders and the iteml list as plain name lists, items as
 * strings cut at ':', and each folder's items under pages.
 */
package com.bellemex.helpGUIRecode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/**
 * The classes of another version, com.bellemex.helpGui and com.bellemex.api.Gui, loaded as that version's Main joins
 * them, from a plugin.yml and a config.yml of that version.
 */
class OtherVersionsTest extends HostTest {

	/**
	 * HostTest.start loads this folder instead of target/classes. The folder holds only the two
	 * yml files, so the main class is found through the loader's parent, the test class path.
	 */
	@Override
	File plugin() throws IOException {
		File folder = new File(dir, "other");
		folder.mkdirs();
		Files.write(new File(folder, "plugin.yml").toPath(), ("name: HelpGUI\nversion: '0.1'\nmain: com.bellemex.helpGui.Main\n"
				+ "commands: {help: {}, helpgui: {usage: /<command> help}, lore: {}, name: {}}\n").getBytes(StandardCharsets.UTF_8));
		// name titles the main menu, to which click 8 later returns, and pages.guide lists the
		// items the guide folder shows.
		Files.write(new File(folder, "config.yml").toPath(), ("name: Help\nfolderItem: BOOK\nfolders: [guide]\niteml: [guide, tip]\n"
				+ "items: {guide: 'guide:', tip: 'Tip:'}\npages: {guide: {items: [tip]}}\n").getBytes(StandardCharsets.UTF_8));
		return folder;
	}

	@Test
	void loreAndNameChangeTheHeldStackAlone() throws Exception {
		Player p = host.getPlayer();
		p.getInventory().setItem(5, new ItemStack(Material.PAPER));
		// The lore text is split at commas. The expected second line keeps a trailing space, and
		// the paper in slot 5 gets no lore, so only the held stack changes.
		run("op", "give paper", "/lore one,two");
		assertEquals(Arrays.asList("one", "two "), p.getItemInHand().getItemMeta().getLore());
		assertNull(p.getInventory().getItem(5).getItemMeta().getLore());
		run("give paper", "/name &aTip");
		assertEquals("§aTip", p.getItemInHand().getItemMeta().getDisplayName());
		assertNull(p.getInventory().getItem(5).getItemMeta().getDisplayName());
		// With air in hand both commands print the same refusal, one after the other.
		assertSees(run("give air", "/lore one", "/name Tip"), "§6Please hold an item and try again!\n§6Please hold an item");
	}

	@Test
	void aFolderPageOpensItsItemsAndGoesBack() throws Exception {
		run("op", "/help", "click 0");
		assertEquals("guide", shown().getName());
		assertEquals("Tip", nameAt(0));
		// Clicking tip inside the folder must not make a listener throw; click 8 then goes back to
		// the main menu.
		assertNoFailure("click 0");
		run("click 8");
		assertEquals("Help", shown().getName());
	}

	@Test
	void helpguiCreatesItemsAndFoldersUnderTheGivenName() throws Exception {
		assertSees(run("op", "give paper", "/helpgui createitem rules"), "The item has been created");
		// The held paper has no display name, so it is stored as 'null:'. The new name is appended
		// to iteml, and createfolder appends to folders without printing the usage line.
		assertEquals("null:", config().getString("items.rules"));
		assertEquals(Arrays.asList("guide", "tip", "rules"), config().getStringList("iteml"));
		String printed = run("/helpgui createfolder faq");
		assertSees(printed, "The folder has been created");
		assertFalse(printed.contains("/helpgui help"), printed);
		assertEquals(Arrays.asList("guide", "faq"), config().getStringList("folders"));
	}
}
