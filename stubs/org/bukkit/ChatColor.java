// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor{
	GRAY, GREEN, GOLD;

	@Override
	public String toString(){
		return "§" + "7a6".charAt(ordinal());
	}

	/**
	 * The code letter keeps its case here; Bukkit lowercases it.
	 */
	public static String translateAlternateColorCodes(char alt, String text){
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
