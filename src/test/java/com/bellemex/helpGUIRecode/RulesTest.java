/*
 * Checks the plug-in's rules with it loaded: the item string format and its round trip, menu size
 * from a slot, what folder additem does with an occupied slot, item permissions, and action lookup
 * by name.
 */
package com.bellemex.helpGUIRecode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellemex.helpGUIRecode.action.Action;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class RulesTest extends HostTest {

	@Test
	void itemStringsKeepNameLoreAndEnchantments() {
		// Fields cut at ':' are name, material, amount, durability, lore lines joined by '=', and
		// enchantments as NAME-level joined by '='; the string read back from the stack gives a
		// similar stack.
		ItemStack is = GuiAPI.getItem("§aName:DIAMOND_SWORD:2:3:one=two:DAMAGE_ALL-5=DURABILITY-2:");
		assertEquals(Material.DIAMOND_SWORD, is.getType());
		assertEquals(2, is.getAmount());
		assertEquals(3, is.getDurability());
		assertEquals("§aName", is.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("one", "two"), is.getItemMeta().getLore());
		assertEquals(5, is.getEnchantmentLevel(Enchantment.DAMAGE_ALL));
		assertEquals(2, is.getEnchantmentLevel(Enchantment.DURABILITY));
		assertTrue(GuiAPI.getItem(GuiAPI.getItemString(is)).isSimilar(is));

		// A name of null and empty lore and enchantment fields give no display name or lore, and
		// the stack is written back to the same string.
		ItemStack plain = GuiAPI.getItem("null:PAPER:1:0:::");
		assertNull(plain.getItemMeta().getDisplayName());
		assertNull(plain.getItemMeta().getLore());
		assertEquals("null:PAPER:1:0:::", GuiAPI.getItemString(plain));
	}

	@Test
	void getSizeFitsTheSlotInRowsOfNine() {
		// The size is the slot's row count times nine: slot 8 fits one row, slot 9 needs two, slot
		// 53 fills six rows, the largest, and slot 54 gives -1.
		assertEquals(9, GuiAPI.getSize(0));
		assertEquals(9, GuiAPI.getSize(8));
		assertEquals(18, GuiAPI.getSize(9));
		assertEquals(54, GuiAPI.getSize(53));
		assertEquals(-1, GuiAPI.getSize(54));
	}

	@Test
	void addItemAppendsOnAnEmptySlotAndReplacesAnOccupiedOne() throws Exception {
		item("a", 0);
		item("b", 1);
		assertEquals(Arrays.asList("a:0", "b:1"), config().getStringList("folders.help.items"));
		// Slot 0 held a, so 'a:0' is dropped and 'b:0' appended after 'b:1', leaving b in two
		// slots and first in the folder's items.
		run("/helpsetup folder additem help b 0");
		assertEquals(Arrays.asList("b:1", "b:0"), config().getStringList("folders.help.items"));
		assertEquals("b", Folder.folderList.get(Folder.main).items.get(0).name);
	}

	@Test
	void displayToPlayerFollowsThePermission() throws Exception {
		restartWith("seperator: ':'\nitemList: [open, locked, unset]\nfolderList: [help]\n"
				+ "folders: {help: {displayName: Help, items: []}}\nitems:\n"
				+ "  open: {item: 'null:PAPER:1:0:::', permission: ''}\n"
				+ "  locked: {item: 'null:PAPER:1:0:::', permission: help.locked}\n"
				+ "  unset: {item: 'null:PAPER:1:0:::'}\n");
		Player p = host.getPlayer();
		// An empty or missing permission shows the item to anyone; a set one needs the player to
		// hold it.
		assertTrue(HelpItem.getItem("open").displayToPlayer(p));
		assertTrue(HelpItem.getItem("unset").displayToPlayer(p));
		assertFalse(HelpItem.getItem("locked").displayToPlayer(p));
		run("perm help.locked");
		assertTrue(HelpItem.getItem("locked").displayToPlayer(p));
	}

	@Test
	void getActionIgnoresCaseAndFallsBackToBlank() {
		assertEquals(Action.MESSAGE, Action.getAction("message"));
		assertEquals(Action.INVSTATUS, Action.getAction("InvStatus"));
		assertEquals(Action.BLANK, Action.getAction("BLANK"));
		// An unknown name gives BLANK rather than null.
		assertEquals(Action.BLANK, Action.getAction("nosuch"));
	}
}
