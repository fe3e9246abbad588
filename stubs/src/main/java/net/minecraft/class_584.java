// Stand-in for Minecraft's ParrotEntityModel: the parrot's body, tail, wings, head and legs; also posed sitting on a shoulder.
package net.minecraft;

public class class_584 extends class_5597<class_1453> {
	public class_584(class_630 root) { super(root); }

	public static class_5607 parrotData() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		root.method_32117("body", class_5606.method_32108().method_32101(2, 8).method_32097(-1.5f, 0, -1.5f, 3, 6, 3), class_5603.of(0, 16.5f, -3, 0.4937f, 0, 0));
		root.method_32117("tail", class_5606.method_32108().method_32101(22, 1).method_32097(-1.5f, -1, -1, 3, 4, 1), class_5603.of(0, 21.07f, 1.16f, 1.015f, 0, 0));
		root.method_32117("left_wing", class_5606.method_32108().method_32101(19, 8).method_32097(-0.5f, 0, -1.5f, 1, 5, 3), class_5603.of(1.5f, 16.94f, -2.76f, -0.6981f, (float) -Math.PI, 0));
		root.method_32117("right_wing", class_5606.method_32108().method_32101(19, 8).method_32097(-0.5f, 0, -1.5f, 1, 5, 3), class_5603.of(-1.5f, 16.94f, -2.76f, -0.6981f, (float) -Math.PI, 0));
		class_5610 head = root.method_32117("head", class_5606.method_32108().method_32101(2, 2).method_32097(-1, -1.5f, -1, 2, 3, 2), class_5603.method_32090(0, 15.69f, -2.76f));
		head.method_32117("beak", class_5606.method_32108().method_32101(11, 7).method_32097(-0.5f, -1, -0.5f, 1, 2, 1).method_32101(16, 7).method_32097(-0.5f, -1.75f, -1.45f, 1, 2, 1), class_5603.method_32090(0, -0.5f, -1.5f));
		head.method_32117("feather", class_5606.method_32108().method_32101(2, 18).method_32097(0, -4, -2, 0, 5, 4), class_5603.of(0, -2.15f, 0.15f, -0.2214f, 0, 0));
		root.method_32117("left_leg", class_5606.method_32108().method_32101(14, 18).method_32097(-0.5f, 0, -0.5f, 1, 2, 1), class_5603.of(1, 22, -1.05f, -0.0299f, 0, 0));
		root.method_32117("right_leg", class_5606.method_32108().method_32101(14, 18).method_32097(-0.5f, 0, -0.5f, 1, 2, 1), class_5603.of(-1, 22, -1.05f, -0.0299f, 0, 0));
		return class_5607.method_32110(data, 32, 32);
	}

	/** Draws the parrot sitting on a player's shoulder, looking where the player looks. */
	public void method_17106(class_4587 matrices, class_4588 vertices, int light, int overlay, float limbAngle, float limbDistance, float headYaw, float headPitch, int age) {
		class_630 head = root.method_32086("head");
		head.field_3675 = headYaw * 0.017453292f; head.field_3654 = headPitch * 0.017453292f;
		root.method_32086("left_leg").field_3654 = root.method_32086("right_leg").field_3654 = 0;
		root.method_22698(matrices, vertices, light, overlay);
	}
}
