/*
 * Handles two player events. On join it sends two info lines when Messages.Join-message is true.
 * On death, when Toggle.auto-spawn is true, it forces an immediate respawn by feeding a
 * PERFORM_RESPAWN client-command packet to the server's handler for that player. It then resets
 * fire, health, food and potion effects, and teleports the player to the saved Spawn-point, or to
 * their own location if no world is saved.
 */
package me.pelriVo.ASOD;

import net.minecraft.server.v1_7_R1.EntityPlayer;
import net.minecraft.server.v1_7_R1.EnumClientCommand;
import net.minecraft.server.v1_7_R1.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;

public class Listeners implements Listener{
	
	Main plugin;
	
	public Listeners(Main plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if(plugin.getConfig().getBoolean("Messages.Join-message")){
		p.sendMessage(ChatColor.GREEN + "This server is using AutoSpawnOnDeath by: ExampleDev");
		p.sendMessage(ChatColor.GOLD + "AutoSpawnOnDeath current version: 1.1");
		}
	}
	
	@EventHandler
	public void autoSpawn(PlayerDeathEvent e) {
		if(plugin.getConfig().getBoolean("Toggle.auto-spawn")){
			Player p = e.getEntity();
			// Send the client's respawn request on the player's behalf to skip the death screen
			PacketPlayInClientCommand in = new PacketPlayInClientCommand(EnumClientCommand.PERFORM_RESPAWN);
			EntityPlayer cPlayer = ((CraftPlayer) p).getHandle();
			// The packet is handed to the connection's handler as if the client had sent it, which
			// depends on the v1_7_R1 internals imported above.
			cPlayer.playerConnection.a(in);
			// The ints saved by setspawn put the player on a block corner, for example a stored x
			// of -4 gives -4.0.
			Location loc = plugin.getConfig().isSet("Spawn-point.world") ? new Location(Bukkit.getWorld(plugin.getConfig().getString("Spawn-point.world")), plugin.getConfig().getInt("Spawn-point.x"), plugin.getConfig().getInt("Spawn-point.y"), plugin.getConfig().getInt("Spawn-point.z")) : p.getLocation();
			p.setFireTicks(0);
			p.setHealth(20);
			p.setFoodLevel(20);
			p.teleport(loc);
			// Each active effect is removed by its type, which clears all of them.
			for(PotionEffect pot : p.getActivePotionEffects()){
				p.removePotionEffect(pot.getType());
			}
		}
	}
	
}
