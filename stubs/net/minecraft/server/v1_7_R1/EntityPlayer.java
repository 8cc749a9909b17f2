// Stand-in for the server's player entity.
package net.minecraft.server.v1_7_R1;

public class EntityPlayer{
	public final EntityPlayer playerConnection = this;

	public void a(PacketPlayInClientCommand packet){
		System.out.println("packet " + packet.command);
	}
}
