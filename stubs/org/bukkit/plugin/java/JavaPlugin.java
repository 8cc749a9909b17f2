// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public class JavaPlugin{
	private final File file = new File(Bukkit.server.dataFolder, "config.yml");
	/**
	 * Loaded at construction without the defaults from the jar's config.yml that Bukkit's
	 * getConfig and reloadConfig add.
	 */
	private FileConfiguration config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();

	public void onEnable(){
	}

	public void onDisable(){
	}

	public Bukkit getServer(){
		return Bukkit.server;
	}

	public Command getCommand(String name){
		return Bukkit.server.commands.get(name);
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void reloadConfig(){
		config = YamlConfiguration.loadConfiguration(file);
	}

	public void saveConfig(){
		file.getParentFile().mkdirs();
		try{
			config.save(file);
		}catch(IOException e){
			System.out.println(e);
		}
	}
}
