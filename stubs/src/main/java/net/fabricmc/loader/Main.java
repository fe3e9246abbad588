// Stand-in for the game's launcher: boots the loader (mixins, entrypoints), starts the stand-in server with one
// operator player in the overworld, and runs each line typed on standard input as that player's command, at 20 ticks a second.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Main {
	private static final String END = "\u0000end";

	private Main() {}

	/** Boots the mods and starts a server with one operator player, as the start does. */
	public static MinecraftServer startGame() {
		Loader.boot();
		MinecraftServer server = new MinecraftServer();
		class_310.method_1551().connect(server, server.join("Player", 4));
		return server;
	}

	public static void main(String[] args) throws Exception {
		MinecraftServer server = startGame();
		class_3222 player = server.players().get(0);
		System.out.println("[server] " + player.getNameString() + " joined the game; type commands (e.g. worka biomes), end with Ctrl-D");
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null; ) lines.add(line);
			} catch (Exception ignored) {
			}
			lines.add(END);
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			long start = System.nanoTime();
			for (String line; (line = lines.poll()) != null; ) {
				if (line.equals(END)) { server.leave(player); return; }
				if (!line.isBlank()) server.method_3734().method_44252(player.method_64396(), line.trim());
			}
			server.tick();
			Thread.sleep(Math.max(0, 50 - (System.nanoTime() - start) / 1_000_000));
		}
	}
}
