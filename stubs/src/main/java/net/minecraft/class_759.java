// Stand-in for Minecraft's HeldItemRenderer: draws an item stack as one flat quad from the item atlas.
package net.minecraft;

public class class_759 {
	public static final class_2960 ITEM_ATLAS = class_2960.method_60656("textures/atlas/blocks.png");

	public void renderItem(class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light) {
		if (stack.method_7960()) return;
		class_4588 buffer = vertexConsumers.getBuffer(class_1921.entity(ITEM_ATLAS));
		for (int corner = 0; corner < 4; corner++) {
			org.joml.Vector3f p = matrices.transform(corner == 1 || corner == 2 ? 0.5f : -0.5f, corner >= 2 ? 0.5f : -0.5f, 0);
			buffer.vertex(p.x, p.y, p.z, -1, 0, 0, class_4608.field_21444, light);
		}
	}
}
