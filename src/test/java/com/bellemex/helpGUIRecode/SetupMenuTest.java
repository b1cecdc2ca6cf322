/*
 * Walks the /helpsetup inventory menus by clicking slots, whose layout the class comment lists,
 * and by chat answers where a menu asks for text. A prompt closes the menu, and a valid answer
 * reopens the menu it came from. The tests check the printed messages, config.yml, which menu is
 * shown, paging past 45 entries, and that closing or quitting ends the setup session.
 */
package com.bellemex.helpGUIRecode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellemex.helpGUIRecode.gui.Gui;
import com.bellemex.helpGUIRecode.gui.SetupPlayer;
import com.bellemex.helpGUIRecode.gui.guis.chatEvent.EventManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/**
 * The menu's slots: Help Setup 11 Items, 13 Information, 15 Folders, 20 Add Item, 24 Add Folder; Items
 * and Folders 12 BACK, 13 Back, 14 FOWARD; Configure Item 9 Name, 13 Back, 17 Lore, 21 Action, 22
 * Remove, 23 Permission; Item Action 9 Folder, 13 Back, 17 Command, 21 Message, 23 Inventory Status;
 * Select Item 12 BACK, 13 Blank Space, 14 FOWARD.
 */
class SetupMenuTest extends HostTest {

	@Test
	void informationShowsThePluginAndCloses() throws Exception {
		// The player is not op here, yet the menu opens.
		run("/helpsetup");
		assertEquals("Help Setup", shown().getName());
		// Information prints the plug-in details to chat and closes the menu.
		assertSees(run("click 13"), "§6§lHelpGUI", "§6Version: §b1.0", "§6Author: ");
		assertNull(shown());
	}

	@Test
	void addItemAndAddFolderAskForANameInChat() throws Exception {
		run("give paper", "/helpsetup");
		// The name is awaited in chat, and no inventory is shown until it comes.
		assertSees(run("click 20"), "Please enter the item name");
		assertNull(shown());
		// The held paper, which has no display name, becomes item info, and Help Setup opens
		// again.
		assertSees(run("chat info"), "That item has been created");
		assertEquals("null:PAPER:1:0:::", config().getString("items.info.item"));
		assertEquals("Help Setup", shown().getName());
		assertSees(run("click 24", "chat guide"), "That folder has been created");
		assertEquals(Arrays.asList("help", "guide"), config().getStringList("folderList"));
		assertEquals("Help Setup", shown().getName());
	}

	@Test
	void itemsAndConfigureItem() throws Exception {
		item("info", 0);
		run("/helpsetup", "click 11");
		assertEquals("Items", shown().getName());
		run("click 13");
		assertEquals("Help Setup", shown().getName());
		// info sits at slot 0 of Items; clicking it opens Configure Item for it.
		run("click 11", "click 0");
		assertEquals("Configure Item", shown().getName());
		assertSees(run("click 23", "chat help.info"), "The permission has been changed");
		assertEquals("help.info", config().getString("items.info.permission"));
		// A name with ':' is refused, as with the name command.
		assertSees(run("click 9", "chat a:b"), "You cannot use :");
		assertSees(run("click 9", "chat &cNew"), "That name has been changed");
		// Configure Item shows the item being edited at slot 4.
		assertEquals("§cNew", nameAt(4));
		run("click 21");
		assertEquals("Item Action", shown().getName());
		// Back from Item Action leads to Items, not to Configure Item; the renamed item is listed
		// at slot 0.
		run("click 13");
		assertEquals("§cNew", nameAt(0));
		run("click 0", "click 13");
		assertEquals("Items", shown().getName());
		// Remove deletes the item from itemList and closes the menu.
		assertSees(run("click 0", "click 22"), "That item has been removed");
		assertNull(shown());
		assertEquals(Collections.emptyList(), config().getStringList("itemList"));
	}

	@Test
	void loreAsksForTheLineThenTheText() throws Exception {
		item("info", 0);
		// Lore asks first for the line number and then for its text, each in its own chat answer.
		run("/helpsetup", "click 11", "click 0", "click 17");
		assertSees(run("chat 0"), "Please enter the lore for that line");
		assertNull(shown());
		assertSees(run("chat &bFirst line"), "The lore has been changed");
		assertEquals("Configure Item", shown().getName());
		run("click 17", "chat 1", "chat Second");
		assertEquals(Arrays.asList("§bFirst line", "Second"), shown().getItem(4).getItemMeta().getLore());
		// The stored string keeps the name info that item() gave the paper, and the lore lines
		// joined by '='.
		assertEquals("info:PAPER:1:0:§bFirst line=Second::", config().getString("items.info.item"));
		assertSees(run("click 17", "chat 0", "chat a:b"), "You cannot use :");
		// A line that is not a number is refused right after the first answer.
		assertSees(run("click 17", "chat x"), "That is not a number!");
		run("/help");
		// /help shows the edited lore on the item in the help folder.
		assertEquals(Arrays.asList("§bFirst line", "Second"), shown().getItem(0).getItemMeta().getLore());
	}

	@Test
	void itemActionAddsEachKindOfActionFromChat() throws Exception {
		item("info", 0);
		run("/helpsetup", "click 11", "click 0", "click 21");
		// Slots 9, 17, 21 and 23 add folder, command, message and inventory status actions. Each
		// answer returns to Item Action, and the actions are appended in the order given as
		// TYPE:text.
		assertSees(run("click 9", "chat help"), "The action has been changed");
		assertEquals("Item Action", shown().getName());
		run("click 17", "chat spawn", "click 21", "chat &aHi", "click 23", "chat hide");
		assertEquals(Arrays.asList("FOLDER:help", "COMMAND:spawn", "MESSAGE:&aHi", "INVSTATUS:hide"),
				config().getStringList("items.info.action"));
		run("click 13");
		assertEquals("Items", shown().getName());
	}

	@Test
	void foldersShowTheLayoutAndSelectItemPlacesAnItem() throws Exception {
		item("info", 2);
		run("give book", "/helpsetup name tip", "/helpsetup item create tip", "give compass", "/helpsetup", "click 15");
		// Folders lists each folder by name, with help first.
		assertEquals("help", nameAt(0));
		// Slot 18 holds nothing; clicking it must not throw and keeps Folders open.
		assertNoFailure("click 18");
		assertEquals("Folders", shown().getName());
		run("click 13");
		assertEquals("Help Setup", shown().getName());
		run("click 15", "click 0");
		assertEquals("info", nameAt(2));
		// An empty slot of the folder's layout shows a stack named by its slot number, here 5.
		assertEquals("5", nameAt(5));
		// Slot 54 lies past the layout; the click must not make a listener throw.
		assertNoFailure("click 54");
		run("click 5");
		assertEquals("Select Item to Replace", shown().getName());
		assertNoFailure("click 18");
		// Choosing tip places it at slot 5, stores tip:5 after info:2 and closes the menu.
		assertSees(run("click " + slotOf("tip")), "That item has been changed");
		assertNull(shown());
		assertEquals(Arrays.asList("info:2", "tip:5"), config().getStringList("folders.help.items"));
	}

	@Test
	void selectItemPageButtonsKeepTheItemAndBlankSpaceRemovesIt() throws Exception {
		item("info", 2);
		run("/helpsetup", "click 15", "click 0", "click 2");
		// With only one page, the page buttons 14 and 12 must not remove the item in the chosen
		// slot.
		assertFalse(run("click 14", "click 12").contains("removed"));
		assertEquals("Select Item to Replace", shown().getName());
		assertEquals(Arrays.asList("info:2"), config().getStringList("folders.help.items"));
		// Blank Space at slot 13 removes the item from the chosen slot.
		assertSees(run("click 13"), "That item has been removed");
		assertEquals(Collections.emptyList(), config().getStringList("folders.help.items"));
		// Picking Blank Space for the empty slot 5 must not throw, and the menu closes.
		assertNoFailure("/helpsetup", "click 15", "click 0", "click 5", "click 13");
		assertNull(shown());
	}

	@Test
	void itemsFoldersAndSelectItemPageThroughMoreThanOneScreen() throws Exception {
		// 46 items and 47 folders, help and one per item, are more than the 45 slots above the
		// control row, so each list spills onto a second page.
		StringBuilder config = new StringBuilder("seperator: ':'\nfolders: {help: {displayName: Help, items: []}}\nitems:\n");
		List<String> names = new ArrayList<>();
		for (int n = 0; n < 46; n++) {
			names.add("i" + n);
			config.append("  i" + n + ": {item: 'i" + n + ":PAPER:1:0:::', permission: ''}\n");
		}
		restartWith(config + "itemList: " + names + "\nfolderList: [help, " + String.join(", ", names) + "]\n");
		run("op", "/helpsetup", "click 11");
		pagesThrough(1);
		// In a six-row menu the control row puts the previous page at 48, Back at 49 and the next
		// page at 50, so 49 returns to Help Setup.
		run("click 49", "click 15");
		pagesThrough(2);
		// help is looked for on the first page of Folders and, when it is not there, on the
		// second.
		if (!listed().contains("help")) {
			run("click 50");
		}
		// Opening help and then its empty slot 5 gives Select Item, which lists the 46 items over
		// two pages.
		run("click " + slotOf("help"), "click 5");
		pagesThrough(1);
	}

	// the names above the control row
	List<String> listed() {
		// Only slots 0 to 44 are read, so the control row's buttons are not counted.
		List<String> listed = new ArrayList<>();
		for (int slot = 0; slot < 45; slot++) {
			if (nameAt(slot) != null) {
				listed.add(nameAt(slot));
			}
		}
		return listed;
	}

	// a full first page, the rest on the next, and back to the first
	void pagesThrough(int rest) throws Exception {
		List<String> first = listed();
		run("click 50");
		List<String> second = listed();
		run("click 48");
		assertEquals(45, first.size());
		assertEquals(rest, second.size());
		// The second page starts with an entry not on the first, and going back restores the first
		// page as it was.
		assertFalse(first.contains(second.get(0)));
		assertEquals(first, listed());
	}

	@Test
	void closingEndsTheSessionAndQuittingDropsTheAwaitedAnswer() throws Exception {
		run("/helpsetup", "close");
		// Closing the inventory removes the player from Gui.allPlayers.
		assertFalse(Gui.allPlayers.containsKey(host.getPlayer()));
		item("info", 0);
		// Name asks for a chat answer, so the session now has an entry in EventManager.events.
		run("/helpsetup", "click 11", "click 0", "click 9");
		Player left = host.getPlayer();
		SetupPlayer session = SetupPlayer.getPlayer(left);
		assertTrue(EventManager.events.containsKey(session));
		// Quitting drops both the awaited answer and the session. The host then joins a new
		// player, so the one who left is kept in left.
		run("quit");
		assertFalse(EventManager.events.containsKey(session));
		assertFalse(Gui.allPlayers.containsKey(left));
	}
}
