// Stand-in for Bukkit's ChatColor: the colours HelpGUI names, handing the codes on to bungeecord-chat.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), RED('c'), GOLD('6'), BOLD('l');

	private final String code;

	ChatColor(char code) {
		this.code = net.md_5.bungee.api.ChatColor.getByChar(code).toString();
	}

	@Override
	public String toString() {
		return code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}
}
