/*
 * Checks that the help folder follows item changes: a removed item vanishes from its slot, and a
 * new permission hides an item from a non-op. Adding and then removing an item leaves the folder's
 * stored item list empty.
 */
package com.bellemex.helpGUIRecode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class ItemReloadTest extends HostTest {

	@Test
	void foldersFollowRemovedItemsAndNewPermissions() throws Exception {
		item("a", 0);
		item("b", 1);
		run("give book", "/helpsetup item create c", "/helpsetup item permission a help.a", "/helpsetup item remove b",
				"deop", "/help");
		assertNull(shown().getItem(0));
		assertNull(shown().getItem(1));
		run("op", "/help");
		assertEquals("a", nameAt(0));
		assertNull(shown().getItem(1));
		assertSees(run("/helpsetup folder additem help c 0"), "That item has been added");
		assertSees(run("/helpsetup folder removeitem help c"), "That item has been removed");
		assertEquals(Collections.emptyList(), config().getStringList("folders.help.items"));
	}
}
