// Stand-in for CraftBukkit's CraftPlayer.
package org.bukkit.craftbukkit.v1_7_R1.entity;

import net.minecraft.server.v1_7_R1.EntityPlayer;

public interface CraftPlayer{
	/**
	 * A new entity on each call here, unlike CraftBukkit, which returns the player's own.
	 */
	default EntityPlayer getHandle(){
		return new EntityPlayer();
	}
}
