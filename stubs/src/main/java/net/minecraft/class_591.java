// Stand-in for Minecraft's PlayerEntityModel: the biped with an outer layer (jacket, sleeves, trousers) that follows it.
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
	public final class_630 field_3484, field_3486, field_3482, field_3479, field_3483;

	public class_591(class_630 root, boolean thinArms) {
		super(root);
		field_3484 = root.method_32086("left_sleeve"); field_3486 = root.method_32086("right_sleeve");
		field_3482 = root.method_32086("left_pants"); field_3479 = root.method_32086("right_pants"); field_3483 = root.method_32086("jacket");
	}

	public static class_5607 playerData(boolean slim) {
		int w = slim ? 3 : 4;
		class_5609 data = class_572.bipedData(0, w);
		class_5610 root = data.method_32111();
		root.method_32117("left_sleeve", class_5606.method_32108().method_32101(48, 48).cuboid(-1, -2, -2, w, 12, 4, 0.25f), class_5603.method_32090(5, 2, 0));
		root.method_32117("right_sleeve", class_5606.method_32108().method_32101(40, 32).cuboid(1 - w, -2, -2, w, 12, 4, 0.25f), class_5603.method_32090(-5, 2, 0));
		root.method_32117("left_pants", class_5606.method_32108().method_32101(0, 48).cuboid(-2, 0, -2, 4, 12, 4, 0.25f), class_5603.method_32090(1.9f, 12, 0));
		root.method_32117("right_pants", class_5606.method_32108().method_32101(0, 32).cuboid(-2, 0, -2, 4, 12, 4, 0.25f), class_5603.method_32090(-1.9f, 12, 0));
		root.method_32117("jacket", class_5606.method_32108().method_32101(16, 32).cuboid(-4, 0, -2, 8, 12, 4, 0.25f), class_5603.method_32090(0, 0, 0));
		return class_5607.method_32110(data, 64, 64);
	}

	@Override public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		super.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
		field_3484.copyTransform(leftArm); field_3486.copyTransform(rightArm); field_3482.copyTransform(leftLeg); field_3479.copyTransform(rightLeg); field_3483.copyTransform(body);
	}
}
