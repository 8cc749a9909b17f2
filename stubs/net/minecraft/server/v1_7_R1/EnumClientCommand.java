// Stand-in for the server's client command.
package net.minecraft.server.v1_7_R1;

public enum EnumClientCommand{
	PERFORM_RESPAWN
}
