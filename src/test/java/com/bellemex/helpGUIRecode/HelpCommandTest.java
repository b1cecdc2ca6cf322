/*
 * Checks through the console host that /help shows each folder item at its slot only to players
 * who may see it, and that a click runs an item's listed actions.
 */
package com.bellemex.helpGUIRecode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class HelpCommandTest extends HostTest {

	@Test
	void helpShowsTheItemsAtTheirSlotsToWhoMaySeeThem() throws Exception {
		item("open", 1);
		item("secret", 7);
		// After deop the player lacks help.secret, so slot 7 stays empty while the unrestricted
		// item at slot 1 shows.
		run("/helpsetup item permission secret help.secret", "deop", "/help");
		assertEquals("Help", shown().getName());
		assertEquals("open", nameAt(1));
		assertNull(shown().getItem(7));
		run("op", "/help");
		assertEquals("secret", nameAt(7));
		assertSees(run("console help"), "[console] §cYou must be a player to do this");
	}

	@Test
	void aClickRunsTheItemsActions() throws Exception {
		// The message 'Hi: welcome' keeps its own colon after the ':' separator that follows the
		// action type, as the check on the printed text shows.
		restartWith("seperator: ':'\nitemList: [msg, cmd, bye]\nfolderList: [help, other]\n"
				+ "folders:\n  help: {displayName: Help, items: ['msg:0', 'cmd:1']}\n"
				+ "  other: {displayName: Other, items: ['bye:4']}\n"
				+ "items:\n  msg: {item: 'Msg:PAPER:1:0:::', permission: '', action: ['MESSAGE:&aHi: welcome', 'FOLDER:other']}\n"
				+ "  cmd: {item: 'Cmd:BOOK:1:0:::', permission: '', action: ['COMMAND:helpsetup help']}\n"
				+ "  bye: {item: 'Bye:COMPASS:1:0:::', permission: '', action: ['INVSTATUS:hide']}\n");
		run("op", "/help");
		// Slot 9 holds no help item; clicking it must not make a listener throw.
		assertNoFailure("give book", "click 9");
		String printed = run("click 1");
		assertSees(printed, "§b/helpsetup help§6 - displays this help page");
		// The click was cancelled, as the host prints that line only for an uncancelled click on
		// an item.
		assertFalse(printed.contains("would have been taken"));
		assertEquals("Help", shown().getName());
		assertSees(run("click 0"), "§aHi: welcome");
		assertEquals("Other", shown().getName());
		// INVSTATUS:hide closes the inventory and ends the help session.
		run("click 4");
		assertNull(shown());
		assertFalse(HelpPlayer.players.containsKey(host.getPlayer()));
	}
}
