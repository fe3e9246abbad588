// Stand-in for Minecraft's TridentEntityRenderer: the trident model.
package net.minecraft;

public class class_955 extends class_897<class_1685> {
	private static final class_2960 TEXTURE = class_2960.method_60656("textures/entity/trident.png");
	private final class_5597<class_1685> model;

	public class_955(class_5617.class_5618 context) { super(context); this.model = new class_5597<>(context.method_32167(class_5602.TRIDENT)); }

	@Override public void method_3936(class_1685 trident, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		// Unturned, unglinted; the game aims it along its flight, glinting enchanted ones.
		model.method_2828(matrices, vertexConsumers.getBuffer(model.method_23500(method_3931(trident))), light, class_4608.field_21444, -1);
		super.method_3936(trident, yaw, tickDelta, matrices, vertexConsumers, light);
	}

	@Override public class_2960 method_3931(class_1685 trident) { return TEXTURE; }
}
