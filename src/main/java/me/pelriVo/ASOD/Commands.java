/*
 * Handles the /asod command for players. With no arguments it lists the subcommands. "setspawn"
 * writes the player's world and block position to the Spawn-point keys and saves the config, and
 * "reload" rereads the config from disk. Listeners reads those same keys on death, so respawns
 * land at the player's own location until setspawn has been run. Non-players are refused, and
 * players without asod.* get the configured No-permission message.
 */
package me.pelriVo.ASOD;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor{
	
	/**
	 * Owning plugin, used only for its shared config.
	 */
	Main plugin;
	
	public Commands(Main plugin){
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Non-player senders such as the console are refused here, since setspawn needs a
		// location.
		if(sender instanceof Player){
			// asod.* gates every subcommand; setspawn and reload each check their own node again
			// below.
			if(sender.hasPermission("asod.*")){
				if(cmd.getName().equalsIgnoreCase("asod")){
					if(args.length == 0){
						sender.sendMessage(ChatColor.GRAY + "================================");
						sender.sendMessage("§6AutoSpawnOnDeath Available commands");
						sender.sendMessage("§c" + "/asod setspawn" + ChatColor.GRAY +" (Set respawn point)");
						sender.sendMessage("§c" + "/asod reload" + ChatColor.GRAY +" (Reload the plugin config)");
						sender.sendMessage(ChatColor.GRAY + "================================");
						return true;
					}else if(args.length == 1){
						if(args[0].equalsIgnoreCase("setspawn")){
							if(sender.hasPermission("asod.setspawn")){
								Player p = (Player) sender;
								Location pl = p.getLocation();
								plugin.getConfig().set("Spawn-point.world", pl.getWorld().getName());
								// Floored, so x = -3.7 is stored as -4; the listener reads these back as ints.
								plugin.getConfig().set("Spawn-point.x", (int) Math.floor(pl.getX()));
								// The cast truncates toward zero rather than flooring, so y = 64.9
								// is stored as 64.
								plugin.getConfig().set("Spawn-point.y",(int) pl.getY());
								plugin.getConfig().set("Spawn-point.z", (int) Math.floor(pl.getZ()));
								// With copyDefaults set, the save also writes the defaults added
								// in Main if they are missing from the file.
								plugin.getConfig().options().copyDefaults(true);
								plugin.saveConfig();
								sender.sendMessage("§8[§6AutoSpawnOnDeath§8] §9Respawn point was set.");
								return true;
							}else{
								// The text comes from config with & colour codes translated; Main
								// supplies a default for this key.
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.No-permission")));
								return true;
							}
						}else if(args[0].equalsIgnoreCase("reload")){
							if(sender.hasPermission("asod.reload")){
								plugin.reloadConfig();
								// Because reloadConfig ran first, this writes back what was just
								// read from disk, not earlier in-memory edits.
								plugin.saveConfig();
								sender.sendMessage("§8[§6AutoSpawnOnDeath§8] §9Config reloaded.");
								return true;
							}else{
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.No-permission")));
								return true;
							}
						}
						if(args.length != 0){
							// Reached for any single argument other than setspawn or reload, for
							// example /asod foo.
							sender.sendMessage("§8[§6AutoSpawnOnDeath§8] §cArguments must be §7[reload/setspawn]");
							return true;
						}
					}else{
						// Reached for two or more arguments, for example /asod setspawn now.
						sender.sendMessage("§8[§6AutoSpawnOnDeath§8] §cArguments must be §7[reload/setspawn]");
						return true;
					}
				}
			}else{
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.No-permission")));
			}
		}else{
			sender.sendMessage("§8[§6AutoSpawnOnDeath§8] §cYou must be in game to do this command.");
		}	
		// Every path returns true, so Bukkit never shows the command's usage text.
		return true;
	}
			
}
