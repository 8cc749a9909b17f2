// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.Arrays;

public class CommandSender{
	private final String name;
	private final String[] permissions;

	public CommandSender(String name, String... permissions){
		this.name = name;
		this.permissions = permissions;
	}

	/**
	 * Only exact listed names count here; Bukkit also weighs op status and permission defaults.
	 */
	public boolean hasPermission(String permission){
		return Arrays.asList(permissions).contains(permission);
	}

	public void sendMessage(String message){
		print(message);
	}

	protected void print(String what){
		System.out.println(name + ": " + what);
	}
}
