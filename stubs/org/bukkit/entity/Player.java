// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftPlayer;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender implements CraftPlayer{
	private Location location;
	private final Collection<PotionEffect> effects = new CopyOnWriteArrayList<>();

	public Player(String name, Location location, String... permissions){
		super(name, permissions);
		this.location = location;
	}

	public Location getLocation(){
		return location;
	}

	/**
	 * Returns void here; Bukkit's teleport returns whether the move succeeded.
	 */
	public void teleport(Location location){
		this.location = location;
		print("teleported to " + location);
	}

	public void setFireTicks(int ticks){
		print("fire ticks " + ticks);
	}

	public void setHealth(double health){
		print("health " + health);
	}

	public void setFoodLevel(int food){
		print("food level " + food);
	}

	public Collection<PotionEffect> getActivePotionEffects(){
		return effects;
	}

	/**
	 * Takes a name here; Bukkit takes a PotionEffectType.
	 */
	public void removePotionEffect(String type){
		effects.removeIf(effect -> effect.getType().equals(type));
		print("effect " + type + " removed");
	}
}
