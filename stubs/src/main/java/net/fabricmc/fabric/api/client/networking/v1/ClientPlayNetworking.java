// Stand-in for Fabric API's ClientPlayNetworking: client receivers of server payloads, and sending to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(id, handler) == null; }
	public static void send(class_8710 payload) { ServerPlayNetworking.receive(class_310.method_1551().serverPlayer, payload); }

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_310 client, T payload) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
		if (handler != null) handler.receive(payload, new Context(client));
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }

	/**
	 * Fabric API's context also gives the player and a response sender; this one carries only the
	 * client.
	 */
	public record Context(class_310 client) {}
}
