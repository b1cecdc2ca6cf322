// Stand-in for Bukkit's Enchantment: a few enchantments, found by their names.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {

	private static final Map<String, Enchantment> byName = new HashMap<>();

	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL");
	public static final Enchantment DURABILITY = new Enchantment("DURABILITY");

	private final String name;

	private Enchantment(String name) {
		this.name = name;
		byName.put(name, this);
	}

	public String getName() {
		return name;
	}

	// null for an unknown name
	public static Enchantment getByName(String name) {
		return byName.get(name);
	}
}
