// Stand-in for Minecraft's ServerCommandSource: the player who runs a command, with a permission level, and where feedback goes.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
	private final class_3222 player;
	private final int level;

	public class_2168(class_3222 player, int level) { this.player = player; this.level = level; }

	public boolean method_9259(int level) { return this.level >= level; }
	public class_3222 method_44023() { return player; }
	public class_3218 method_9225() { return player.method_51469(); }
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { player.method_7353(feedback.get(), false); }
	public void method_9213(class_2561 message) { player.method_7353(class_2561.method_43470("").method_10852(message).method_27692(class_124.field_1061), false); }
}
