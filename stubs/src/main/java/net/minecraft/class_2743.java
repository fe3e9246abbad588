// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket: tells a client an entity's new velocity (the stand-in's connection drops it).
package net.minecraft;

public class class_2743 implements class_2596<Object> {
	public class_2743(class_1297 entity) {}
}
