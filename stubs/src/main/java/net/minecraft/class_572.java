// Stand-in for Minecraft's BipedEntityModel: head and hat, body, two arms and two legs that swing as the entity walks.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> implements class_3881 {
	protected final class_630 root;
	public final class_630 field_3398, field_3394, body, rightArm, leftArm, rightLeg, leftLeg;

	public class_572(class_630 root) {
		this.root = root;
		field_3398 = root.method_32086("head"); field_3394 = root.method_32086("hat"); body = root.method_32086("body");
		rightArm = root.method_32086("right_arm"); leftArm = root.method_32086("left_arm");
		rightLeg = root.method_32086("right_leg"); leftLeg = root.method_32086("left_leg");
	}

	/** The biped's parts, every box grown by {@code grow} (armour layers use 0.5 and 1.0); arms {@code armWidth} wide. */
	public static class_5609 bipedData(float grow, int armWidth) {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		root.method_32117("head", class_5606.method_32108().method_32101(0, 0).cuboid(-4, -8, -4, 8, 8, 8, grow), class_5603.method_32090(0, 0, 0));
		root.method_32117("hat", class_5606.method_32108().method_32101(32, 0).cuboid(-4, -8, -4, 8, 8, 8, grow + 0.5f), class_5603.method_32090(0, 0, 0));
		root.method_32117("body", class_5606.method_32108().method_32101(16, 16).cuboid(-4, 0, -2, 8, 12, 4, grow), class_5603.method_32090(0, 0, 0));
		root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).cuboid(1 - armWidth, -2, -2, armWidth, 12, 4, grow), class_5603.method_32090(-5, 2, 0));
		root.method_32117("left_arm", class_5606.method_32108().method_32101(40, 16).cuboid(-1, -2, -2, armWidth, 12, 4, grow), class_5603.method_32090(5, 2, 0));
		root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).cuboid(-2, 0, -2, 4, 12, 4, grow), class_5603.method_32090(-1.9f, 12, 0));
		root.method_32117("left_leg", class_5606.method_32108().method_32101(0, 16).cuboid(-2, 0, -2, 4, 12, 4, grow), class_5603.method_32090(1.9f, 12, 0));
		return data;
	}

	@Override public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		field_3398.field_3675 = headYaw * 0.017453292f; field_3398.field_3654 = headPitch * 0.017453292f;
		field_3394.copyTransform(field_3398);
		float swing = class_3532.method_15362(limbAngle * 0.6662f);
		rightArm.field_3654 = -swing * limbDistance; leftArm.field_3654 = swing * limbDistance;
		rightLeg.field_3654 = swing * 1.4f * limbDistance; leftLeg.field_3654 = -swing * 1.4f * limbDistance;
	}

	public void copyStateTo(class_572<?> other) {
		other.field_3398.copyTransform(field_3398); other.field_3394.copyTransform(field_3394); other.body.copyTransform(body);
		other.rightArm.copyTransform(rightArm); other.leftArm.copyTransform(leftArm); other.rightLeg.copyTransform(rightLeg); other.leftLeg.copyTransform(leftLeg);
	}

	public void setVisible(boolean visible) {
		field_3398.field_3665 = field_3394.field_3665 = body.field_3665 = visible;
		rightArm.field_3665 = leftArm.field_3665 = rightLeg.field_3665 = leftLeg.field_3665 = visible;
	}

	@Override public void method_2803(class_1306 arm, class_4587 matrices) { (arm == class_1306.field_6182 ? leftArm : rightArm).method_22703(matrices); }
	@Override public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) { root.method_22699(matrices, vertices, light, overlay, color); }
}
