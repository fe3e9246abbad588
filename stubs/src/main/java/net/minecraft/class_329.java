// Stand-in for Minecraft's InGameHud: draws the HUD of the client's player each frame (here the experience bar).
package net.minecraft;

public class class_329 {
	private static final class_2960 EXPERIENCE_BAR_BACKGROUND = class_2960.method_60656("hud/experience_bar_background");
	private static final class_2960 EXPERIENCE_BAR_PROGRESS = class_2960.method_60656("hud/experience_bar_progress");
	private final class_310 client;

	public class_329(class_310 client) { this.client = client; }

	public void method_1753(class_332 context, class_9779 tickCounter) {
		if (client.field_1690.field_1842) return;
		method_1754(context, context.method_51421() / 2 - 91);
	}

	// The vanilla bar: the player's progress to the next level.
	private void method_1754(class_332 context, int x) {
		int progress = (int) (client.field_1724.field_7510 * 183.0f), y = context.method_51443() - 32 + 3;
		context.method_52706(EXPERIENCE_BAR_BACKGROUND, x, y, 182, 5);
		if (progress > 0) context.method_52708(EXPERIENCE_BAR_PROGRESS, 182, 5, 0, 0, x, y, progress, 5);
	}
}
