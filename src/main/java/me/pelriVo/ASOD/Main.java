/*
 * Plugin entry point. On enable it seeds three config defaults and writes them to disk, then binds
 * the asod command to Commands and registers Listeners, both sharing this instance's config.
 */
package me.pelriVo.ASOD;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Built during construction, but it receives no events until onEnable registers it.
	 */
	private Listeners listeners = new Listeners(this);
	
	@Override
	public void onEnable(){
		System.out.println("[ASOD] Enabled.");
		getConfig().addDefault("Toggle.auto-spawn", true);
		getConfig().addDefault("Messages.Join-message", true);
		getConfig().addDefault("Messages.No-permission", "&4You do not have enough permission");
		// This makes saveConfig add any missing keys to the file while keeping values already set.
		getConfig().options().copyDefaults(true);
		saveConfig();	
		getCommand("asod").setExecutor(new Commands(this));
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(listeners, this);
	}
	
	@Override
	public void onDisable(){
		System.out.println("[ASOD] Disabled.");	
	}

}
