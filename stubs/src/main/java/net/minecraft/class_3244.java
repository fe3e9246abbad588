// Stand-in for Minecraft's ServerPlayNetworkHandler: the player's connection.
package net.minecraft;

public class class_3244 {
	public final class_3222 field_14140;

	public class_3244(class_3222 player) { this.field_14140 = player; }

	public class_3222 method_32311() { return field_14140; }
	// Sending a packet: the stand-in client shares the server's entities, so nothing needs to travel.
	public void method_14364(class_2596<?> packet) {}
}
