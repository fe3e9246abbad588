// Stand-in for Minecraft's ServerPlayerInteractionManager: a player using the item in a hand on a block.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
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
