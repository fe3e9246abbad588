// Stand-in for Minecraft's ShulkerBulletEntityRenderer: the bullet model.
package net.minecraft;

public class class_940 extends class_897<class_1678> {
	private static final class_2960 TEXTURE = class_2960.method_60656("textures/entity/shulker/spark.png");
	private final class_603<class_1678> model;

	public class_940(class_5617.class_5618 context) { super(context); this.model = new class_603<>(context.method_32167(class_5602.field_27597)); }

	@Override public void method_3936(class_1678 bullet, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		// One plain draw; the game also spins it and adds a larger translucent shell.
		model.method_2828(matrices, vertexConsumers.getBuffer(model.method_23500(method_3931(bullet))), light, class_4608.field_21444, -1);
		super.method_3936(bullet, yaw, tickDelta, matrices, vertexConsumers, light);
	}

	@Override public class_2960 method_3931(class_1678 bullet) { return method_4105(bullet); }
	public class_2960 method_4105(class_1678 bullet) { return TEXTURE; }
}
