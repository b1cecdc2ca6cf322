/*
 * Drives the /helpsetup commands as a player and as the console, and checks both the printed
 * messages and the stored config.yml. It covers the help listing, renaming and lore on the held
 * stack, folder and item create, edit and remove, and the permission each subcommand asks for.
 */
package com.bellemex.helpGUIRecode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class SetupCommandsTest extends HostTest {

	/**
	 * The stack in the player's hand, which the name and lore commands edit.
	 */
	ItemMeta held() {
		return host.getPlayer().getItemInHand().getItemMeta();
	}

	@Test
	void helpListsTheSetupCommands() throws Exception {
		run("op");
		// An unknown subcommand, and the console with no arguments, also print the command list.
		assertSees(run("/helpsetup help"), "§b/helpsetup name <name>", "§b/helpsetup folder create <name>",
				"it is explained in the config");
		assertSees(run("/helpsetup nosuch"), "§b/helpsetup lore <line> <lore>");
		assertSees(run("console helpsetup"), "[console] §b/helpsetup help");
	}

	@Test
	void nameRenamesTheHeldItemButNotWithTheSeparator() throws Exception {
		assertSees(run("op", "give paper", "/helpsetup name &aMy Paper"), "That name has been changed!");
		assertEquals("§aMy Paper", held().getDisplayName());
		// ':' is the configured separator, so a name holding it is refused and the held name stays
		// as it was.
		assertSees(run("/helpsetup name a:b"), "You cannot use :");
		assertEquals("§aMy Paper", held().getDisplayName());
	}

	@Test
	void loreSetsAddsOrDeletesALine() throws Exception {
		run("op", "give paper", "/helpsetup lore 0 &bOne", "/helpsetup lore 5 Two", "/helpsetup lore 0 First");
		assertEquals(Arrays.asList("First", "Two"), held().getLore());
		run("/helpsetup lore 2 Three", "/helpsetup lore 1 delete");
		assertSees(run("/helpsetup lore 5 delete"), "That lore has been changed!");
		assertEquals(Arrays.asList("First", "Three"), held().getLore());
		// A non-number or negative line prints the usage line in red and leaves the lore as it
		// was.
		assertSees(run("/helpsetup lore x text"), "§c/helpsetup lore <line> <lore>");
		assertSees(run("/helpsetup lore -1 text"), "§c/helpsetup lore <line> <lore>");
		assertEquals(Arrays.asList("First", "Three"), held().getLore());
	}

	@Test
	void folderCommandsKeepTheConfig() throws Exception {
		item("tip", 3);
		assertSees(run("/helpsetup folder"), "§b/helpsetup folder removeitem <folder> <name>");
		assertSees(run("/helpsetup folder create guide"), "That folder has been created");
		assertSees(run("/helpsetup folder create guide"), "That is already a folder");
		assertSees(run("/helpsetup folder additem guide tip 5"), "That item has been added");
		// A folder's items are stored as name:slot strings under folders.<folder>.items.
		assertEquals(Arrays.asList("tip:5"), config().getStringList("folders.guide.items"));
		assertSees(run("/helpsetup folder additem guide nosuch 1"), "That is not a valid item name");
		assertSees(run("/helpsetup folder additem nosuch tip 1"), "That is not a folder");
		assertSees(run("/helpsetup folder removeitem guide tip"), "That item has been removed");
		assertEquals(Collections.emptyList(), config().getStringList("folders.guide.items"));
		assertSees(run("/helpsetup folder remove guide"), "That folder has been removed");
		// Removing guide leaves only the default help folder in folderList.
		assertEquals(Arrays.asList("help"), config().getStringList("folderList"));
		// An additem at slot 60, past the 53 a six-row menu holds, must not keep the renamed
		// folder from opening with its new title.
		run("/helpsetup folder additem help tip 60", "/helpsetup folder displayname help The Guide", "/help");
		assertEquals("The Guide", shown().getName());
	}

	@Test
	void itemCreatePermissionAndRemove() throws Exception {
		run("op", "give paper", "/helpsetup name &aInfo");
		assertSees(run("/helpsetup item create info"), "§6That item has been created");
		assertEquals(Arrays.asList("info"), config().getStringList("itemList"));
		// The held paper named &aInfo is stored with its colour code translated, amount 1,
		// durability 0, and empty lore and enchantment fields.
		assertEquals("§aInfo:PAPER:1:0:::", config().getString("items.info.item"));
		run("/helpsetup folder additem help info 0");
		assertSees(run("/helpsetup item permission info help.info"), "§6The permission has been changed");
		assertEquals("help.info", config().getString("items.info.permission"));
		run("deop", "/help");
		// With help.info set, the non-op player finds slot 0 empty.
		assertNull(shown().getItem(0));
		assertSees(run("op", "/helpsetup item remove info"), "§6That item has been removed");
		assertEquals(Collections.emptyList(), config().getStringList("itemList"));
	}

	@Test
	void itemCommandsRefuse() throws Exception {
		run("op", "give paper", "/helpsetup item create info");
		assertSees(run("/helpsetup item create info"), "§cThat is already an item");
		assertSees(run("/helpsetup item remove nosuch"), "§cThat is not a valid item name");
		assertSees(run("/helpsetup item permission nosuch x"), "§cThat is not a valid item name");
		assertSees(run("/helpsetup item create"), "§b/helpsetup item create <name>");
		assertSees(run("/helpsetup item permission info"), "§b/helpsetup item permission <name> <permission>");
		// item with no further word prints the whole item help list.
		assertSees(run("/helpsetup item"), "§b/helpsetup item remove <name>§6 - removes the specified item");
		// A player with an empty hand is refused at the hand check.
		assertSees(run("give air", "/helpsetup item create other"), "You must be holding an item");
		// The console is refused at the player check, which comes before the hand is read.
		assertSees(run("console helpsetup item create other"), "You must be a player");
	}

	@Test
	void eachSubcommandNeedsItsPermission() throws Exception {
		// The fresh player is not op, so each line is refused; granting helpgui.admin.item alone
		// then lets item create through.
		for (String line : new String[] { "/helpsetup help", "/helpsetup name x", "/helpsetup lore 0 x",
				"/helpsetup folder create x", "/helpsetup item create x", "/helpsetup item remove x",
				"/helpsetup item permission x y" }) {
			assertSees(run(line), "You do not have permission");
		}
		assertSees(run("perm helpgui.admin.item", "give paper", "/helpsetup item create x"), "That item has been created");
	}
}
