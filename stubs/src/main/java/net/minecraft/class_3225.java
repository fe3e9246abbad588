// Stand-in for Minecraft's ServerPlayerInteractionManager: a player using the item in a hand on a block, and breaking a block.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
	private final class_3222 player;

	public class_3225(class_3222 player) { this.player = player; }

	// tryBreakBlock: the block is removed with its drop (none for a creative player), then PlayerBlockBreakEvents.AFTER fires, as Fabric API hooks it.
	public boolean method_14266(class_2338 pos) {
		class_3218 world = player.method_51469();
		class_2680 state = world.method_8320(pos);
		class_2586 blockEntity = world.method_8321(pos);
		if (!world.method_8651(pos, !player.method_7337(), player)) return false;
		PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, blockEntity);
		return true;
	}

	// UseBlockCallback decides first, as Fabric API hooks it; then a crafting table opens its screen, other blocks and items do nothing more.
	public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
		class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
		if (result != class_1269.field_5811 || !world.method_8320(hit.method_17777()).method_27852(class_2246.field_9980)) return result;
		// The server's handler knows the table's position; the client opens its own handler and screen, as the open-screen packet makes it.
		int syncId = player.field_7512.syncId() % 100 + 1;
		player.field_7512 = new class_1714(syncId, player.method_31548(), class_3914.method_17392(world, hit.method_17777()));
		class_310.method_1551().openCraftingScreen(player, syncId);
		return class_1269.field_21466;
	}
}
