// Test helper: starts the stand-in game through the loader, as the start does, and types commands as a player.
package ru.zenmelor.worka.worka;

import java.util.List;

import net.fabricmc.loader.Main;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

final class Game {
	/**
	 * One server is started when the class loads and is shared by every test in the JVM, so tests
	 * use distinct player names and spots far apart.
	 */
	static final MinecraftServer SERVER = Main.startGame();

	private Game() {}

	static class_3222 join(String name, int permissionLevel) { return SERVER.join(name, permissionLevel); }

	/** Runs a typed command as the player and returns what the player was told in chat meanwhile. */
	static List<class_2561> run(class_3222 player, String command) {
		// The chat size is noted first so that only lines added by this command are returned.
		int before = player.chat().size();
		SERVER.method_3734().method_44252(player.method_64396(), command);
		// Runs the tasks the command queued, so their messages are in chat before it is read.
		SERVER.runTasks();
		// A copy, so chat that arrives later does not change the returned list.
		return List.copyOf(player.chat().subList(before, player.chat().size()));
	}

	/** A new entity of the type on the overworld's ground at x, z. */
	static <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
		T e = type.method_5883(SERVER.method_30002());
		e.method_5814(x, class_1937.GROUND_Y, z);
		SERVER.method_30002().method_8649(e);
		return e;
	}

	static List<String> strings(List<class_2561> texts) { return texts.stream().map(class_2561::getString).toList(); }
}
