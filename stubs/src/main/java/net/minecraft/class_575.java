// Stand-in for Minecraft's IllagerEntityModel: head with nose and hat, robed body, crossed arms in the crossed pose,
// free arms (holding items) in the others, and walking legs.
package net.minecraft;

public class class_575<T extends class_1543> extends class_5597<T> implements class_3881 {
	private final class_630 arms, rightArm, leftArm;

	public class_575(class_630 root) {
		super(root);
		arms = root.method_32086("arms"); rightArm = root.method_32086("right_arm"); leftArm = root.method_32086("left_arm");
	}

	public static class_5607 method_32012() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		class_5610 head = root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4, -10, -4, 8, 10, 8), class_5603.method_32090(0, 0, 0));
		head.method_32117("hat", class_5606.method_32108().method_32101(32, 0).cuboid(-4, -10, -4, 8, 12, 8, 0.45f), class_5603.method_32090(0, 0, 0));
		head.method_32117("nose", class_5606.method_32108().method_32101(24, 0).method_32097(-1, -1, -6, 2, 4, 2), class_5603.method_32090(0, -2, 0));
		root.method_32117("body", class_5606.method_32108().method_32101(16, 20).method_32097(-4, 0, -3, 8, 12, 6).method_32101(0, 38).cuboid(-4, 0, -3, 8, 20, 6, 0.5f), class_5603.method_32090(0, 0, 0));
		root.method_32117("arms", class_5606.method_32108().method_32101(44, 22).method_32097(-8, -2, -2, 4, 8, 4).method_32097(4, -2, -2, 4, 8, 4).method_32101(40, 38).method_32097(-4, 2, -2, 8, 4, 4), class_5603.of(0, 3, -1, -0.75f, 0, 0));
		root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 22).method_32097(-2, 0, -2, 4, 12, 4), class_5603.method_32090(-2, 12, 0));
		root.method_32117("left_leg", class_5606.method_32108().method_32101(0, 22).method_32097(-2, 0, -2, 4, 12, 4), class_5603.method_32090(2, 12, 0));
		root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 46).method_32097(-3, -2, -2, 4, 12, 4), class_5603.method_32090(-5, 2, 0));
		root.method_32117("left_arm", class_5606.method_32108().method_32101(40, 46).method_32097(-1, -2, -2, 4, 12, 4), class_5603.method_32090(5, 2, 0));
		return class_5607.method_32110(data, 64, 64);
	}

	@Override public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		super.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
		boolean crossed = entity.method_6990() == class_1543.class_1544.field_7207;
		arms.field_3665 = crossed; rightArm.field_3665 = leftArm.field_3665 = !crossed;
		rightArm.field_3654 = crossed ? 0 : -1.2f + class_3532.method_15362(animationProgress * 0.3f) * 0.3f;
		leftArm.field_3654 = crossed ? 0 : -1.2f - class_3532.method_15362(animationProgress * 0.3f) * 0.3f;
	}

	@Override public void method_2803(class_1306 arm, class_4587 matrices) { (arm == class_1306.field_6182 ? leftArm : rightArm).method_22703(matrices); }
}
