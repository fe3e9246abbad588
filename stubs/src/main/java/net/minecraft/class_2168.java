// Stand-in for Minecraft's ServerCommandSource: who runs a command, with a permission level, and where feedback goes.
package net.minecraft;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
	private final class_1297 entity;
	private final class_3218 world;
	private final MinecraftServer server;
	private final int level;

	public class_2168(class_1297 entity, class_3218 world, MinecraftServer server, int level) { this.entity = entity; this.world = world; this.server = server; this.level = level; }

	public boolean method_9259(int level) { return this.level >= level; }
	public class_3222 method_44023() { return entity instanceof class_3222 p ? p : null; }
	public class_3218 method_9225() { return world; }
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { send(feedback.get()); }
	public void method_9213(class_2561 message) { send(class_2561.method_43470("").method_10852(message).method_27692(class_124.field_1061)); }
	private void send(class_2561 message) {
		if (entity instanceof class_3222 p) p.method_7353(message, false);
		else System.out.println("[server] " + message.getString());
	}
}
