// Stand-in for Minecraft's MinecraftServer: an overworld and a nether, a tick loop, tasks, commands and players joining and leaving.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7924;

public class MinecraftServer {
	private final class_5455 registries = new class_5455();
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final class_3324 playerManager = new class_3324();
	private final class_2170 commandManager = new class_2170();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private int ticks;

	public MinecraftServer() {
		class_2378<class_1959> biomes = new class_2378<>(class_7924.field_41236);
		for (String id : class_1972.IDS) class_2378.method_10230(biomes, class_2960.method_60656(id), new class_1959());
		registries.add(biomes);
		// Only the overworld and nether exist here, while Minecraft also creates the End.
		worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, registries));
		class_3218 nether = new class_3218(this, class_1937.field_25180, registries);
		nether.setDefaultBiome(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656("nether_wastes")));
		worlds.put(class_1937.field_25180, nether);
		// Null is passed as the registry access, which Fabric gives listeners as a real object.
		CommandRegistrationCallback.EVENT.invoker().register(commandManager.method_9235(), null, class_2170.class_5364.field_25421);
	}

	public class_5455 method_30611() { return registries; }
	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
	public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
	public class_3324 method_3760() { return playerManager; }
	public class_2170 method_3734() { return commandManager; }
	public int method_3780() { return ticks; }
	public void execute(Runnable task) { tasks.add(task); }

	public class_3222 join(String name, int permissionLevel) {
		class_3218 world = method_30002();
		class_3222 player = new class_3222(world, name, permissionLevel);
		// Every player starts at one fixed spot, not at the world spawn point as in Minecraft.
		player.method_5808(0.5, class_1937.GROUND_Y, 0.5, 0, 0);
		world.method_8649(player);
		playerManager.method_14571().add(player);
		// Null is passed for the packet sender that Fabric gives join listeners.
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, null, this);
		return player;
	}
	public void leave(class_3222 player) {
		ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, this);
		playerManager.method_14571().remove(player);
		player.method_31472();
	}

	public void tick() {
		ticks++;
		for (class_3218 world : worlds.values()) world.tick();
		runTasks();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
		runTasks();
	}
	public void runTasks() { while (!tasks.isEmpty()) tasks.poll().run(); }
	public void tick(int n) { for (int i = 0; i < n; i++) tick(); }
	public List<class_3222> players() { return playerManager.method_14571(); }
}
