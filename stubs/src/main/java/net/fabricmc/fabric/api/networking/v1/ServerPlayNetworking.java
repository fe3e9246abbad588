// Stand-in for Fabric API's ServerPlayNetworking: server-side receivers of client payloads, and sending to a client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> GLOBAL = new HashMap<>();
	private static final Map<class_3244, Map<class_8710.class_9154<?>, PlayPayloadHandler<?>>> PER_PLAYER = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { return GLOBAL.putIfAbsent(id, handler) == null; }
	public static <T extends class_8710> boolean registerReceiver(class_3244 handler, class_8710.class_9154<T> id, PlayPayloadHandler<T> receiver) {
		return PER_PLAYER.computeIfAbsent(handler, h -> new HashMap<>()).putIfAbsent(id, receiver) == null;
	}
	public static PlayPayloadHandler<?> unregisterReceiver(class_3244 handler, class_8710.class_9154<?> id) { return PER_PLAYER.getOrDefault(handler, new HashMap<>()).remove(id); }
	// Only the player of the client in this process has a client to receive it.
	public static void send(class_3222 player, class_8710 payload) {
		class_310 client = class_310.method_1551();
		// Payloads for any other player are dropped without error, where Fabric API sends them
		// over that player's connection.
		if (player == client.serverPlayer) ClientPlayNetworking.receive(client, PayloadTypeRegistry.playS2C().transfer(payload));
	}

	// A payload arriving from a player's client.
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_3222 player, T payload) {
		T arrived = PayloadTypeRegistry.playC2S().transfer(payload);
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) PER_PLAYER.getOrDefault(player.field_13987, Map.of()).get(payload.method_56479());
		if (handler == null) handler = (PlayPayloadHandler<T>) GLOBAL.get(payload.method_56479());
		if (handler != null) handler.receive(arrived, new Context(player));
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }

	/**
	 * Fabric API's context also offers a response sender; this one has only the player and its
	 * server.
	 */
	public record Context(class_3222 player) {
		public MinecraftServer server() { return player.method_5682(); }
	}
}
