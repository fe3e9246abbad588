// Stand-in for Minecraft's MinecraftClient: the client in the same process as the server (like singleplayer),
// holding the client's world and its copy of the player, whose components the server syncs to it.
package net.minecraft;

import org.ladysnake.cca.internal.CcaEntityRegistry;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_638 field_1687;
	public class_3222 serverPlayer;

	public static class_310 method_1551() { return INSTANCE; }

	/** Connects the client to a player of the server: a client world and the client's copy of that player. */
	public void connect(MinecraftServer server, class_3222 player) {
		serverPlayer = player;
		field_1687 = new class_638(player.method_51469().method_27983(), server.method_30611());
		field_1724 = new class_746(field_1687, player.getNameString());
		field_1724.method_5826(player.method_5667());
		field_1724.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), player.method_36455());
		field_1687.method_8649(field_1724);
		CcaEntityRegistry.INSTANCE.clientCopy = e -> field_1724 != null && e != field_1724 && e.method_5667().equals(field_1724.method_5667()) ? field_1724 : null;
		ServerPlayNetworking.clientSink = (to, payload) -> { if (to == serverPlayer) ClientPlayNetworking.receive(this, payload); };
	}
}
