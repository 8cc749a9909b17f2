// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public interface PotionEffect{
	String getType();
}
