// Stand-in for Minecraft's HeldItemRenderer: draws an item stack as one flat quad from the item atlas.
package net.minecraft;

public class class_759 {
	public static final class_2960 ITEM_ATLAS = class_2960.method_60656("textures/atlas/blocks.png");

	public void renderItem(class_1799 stack, class_4597 vertexConsumers, int light) {
		if (!stack.method_7960()) vertexConsumers.getBuffer(class_1921.entity(ITEM_ATLAS)).quads(1, -1, class_4608.field_21444, light);
	}
}
