// Stand-in for Minecraft's ServerPlayerInteractionManager: a player using the item in a hand on a block.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
	protected final class_3222 field_14008;

	public class_3225(class_3222 player) { this.field_14008 = player; }

	// UseBlockCallback decides first, as Fabric API hooks it; the stand-in's blocks and items do nothing more.
	public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
		return UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
	}
}
