// Stand-in for Minecraft's ClientWorld: the client's view of a world (same process, like singleplayer).
package net.minecraft;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
	public class_638(class_5321<class_1937> key, class_5455 registries) { super(key, registries, true); }

	@Override public MinecraftServer method_8503() { return null; }
	@Override public List<class_1657> method_18456() { return players(class_1657.class); }
}
