// Stand-in for Minecraft's MinecraftClient: the client in the same process as the server (like singleplayer), with its world and its copy of the player.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_638 field_1687;
	public class_3222 serverPlayer;
	public final class_327 field_1772 = new class_327();
	public final class_315 field_1690 = new class_315();
	public final class_329 field_1705 = new class_329(this);
	private final class_1041 window = new class_1041(427, 240);
	public class_437 field_1755;
	/** What the crosshair points at (an entity or block hit), or null. */
	public class_239 field_1765;
	private final class_898 entityRenderDispatcher = new class_898();
	public class_898 getEntityRenderDispatcher() { return entityRenderDispatcher; }

	public static class_310 method_1551() { return INSTANCE; }
	public class_1041 method_22683() { return window; }
	/**
	 * Runs the task at once on the caller's thread; Minecraft queues it for the client thread.
	 */
	public void execute(Runnable task) { task.run(); }

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) screen.init(this, window.method_4486(), window.method_4502());
	}

	/** Draws one frame, the HUD and then the open screen, with the mouse at (mouseX, mouseY); returns what was drawn. */
	public class_332 render(int mouseX, int mouseY) {
		class_332 context = new class_332(window.method_4486(), window.method_4502());
		field_1705.method_1753(context, ignoreFreeze -> 1.0f);
		if (field_1755 != null) field_1755.method_25394(context, mouseX, mouseY, 1.0f);
		return context;
	}

	/** The server opened a crafting table's handler for this client's player: the client's handler and screen. */
	public void openCraftingScreen(class_3222 player, int syncId) {
		if (player != serverPlayer) return;
		class_1714 handler = new class_1714(syncId, field_1724.method_31548());
		field_1724.field_7512 = handler;
		method_1507(new class_479(handler, field_1724.method_31548(), class_2561.method_43471("container.crafting")));
	}

	/** Connects the client to a player of the server: a client world and the client's copy of that player. */
	public void connect(MinecraftServer server, class_3222 player) {
		serverPlayer = player;
		field_1687 = new class_638(player.method_51469().method_27983(), server.method_30611());
		field_1724 = new class_746(field_1687, player.getNameString());
		field_1724.method_5826(player.method_5667());
		field_1724.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), player.method_36455());
		field_1687.method_8649(field_1724);
	}
}
