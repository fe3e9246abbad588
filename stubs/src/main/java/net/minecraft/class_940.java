// Stand-in for Minecraft's ShulkerBulletEntityRenderer: the spinning bullet model, then a larger translucent glow around it.
package net.minecraft;

public class class_940 extends class_897<class_1678> {
	private static final class_2960 TEXTURE = class_2960.method_60656("textures/entity/shulker/spark.png");
	private final class_603<class_1678> model;

	public class_940(class_5617.class_5618 context) { super(context); this.model = new class_603<>(context.method_32167(class_5602.field_27597)); }

	@Override public void method_3936(class_1678 bullet, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		matrices.method_22903();
		matrices.method_46416(0, 0.15f, 0);
		matrices.method_22907(class_7833.field_40716.rotationDegrees((bullet.field_6012 + tickDelta) * 3));
		matrices.method_22905(-0.5f, -0.5f, 0.5f);
		model.method_2819(bullet, 0, 0, 0, yaw, 0);
		model.method_2828(matrices, vertexConsumers.getBuffer(model.method_23500(method_3931(bullet))), light, class_4608.field_21444, -1);
		matrices.method_22905(1.5f, 1.5f, 1.5f);
		model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.translucent(method_3931(bullet))), light, class_4608.field_21444, 0x26FFFFFF);
		matrices.method_22909();
		super.method_3936(bullet, yaw, tickDelta, matrices, vertexConsumers, light);
	}

	@Override public class_2960 method_3931(class_1678 bullet) { return method_4105(bullet); }
	public class_2960 method_4105(class_1678 bullet) { return TEXTURE; }
}
