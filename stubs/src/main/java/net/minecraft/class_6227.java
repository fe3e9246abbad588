// Stand-in for Minecraft's GoatEntityModel: horned head, body and four legs.
package net.minecraft;

public class class_6227<T extends class_6053> extends class_5597<T> {
	public class_6227(class_630 root) { super(root); }

	public static class_5607 goatData() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		class_5610 head = root.method_32117("head", class_5606.method_32108().method_32101(34, 46).method_32097(-3, -4, -8, 5, 7, 10), class_5603.of(1, 14, 0, 0.9599f, 0, 0));
		head.method_32117("left_horn", class_5606.method_32108().method_32101(12, 55).method_32097(-0.01f, -16, -10, 2, 7, 2), class_5603.method_32090(0, 0, 0));
		head.method_32117("right_horn", class_5606.method_32108().method_32101(12, 55).method_32097(-2.99f, -16, -10, 2, 7, 2), class_5603.method_32090(0, 0, 0));
		root.method_32117("body", class_5606.method_32108().method_32101(1, 1).method_32097(-4, -17, -7, 9, 11, 16).method_32101(0, 28).method_32097(-5, -18, -8, 11, 14, 11), class_5603.method_32090(0, 24, 0));
		root.method_32117("left_hind_leg", class_5606.method_32108().method_32101(36, 29).method_32097(0, 4, 0, 3, 6, 3), class_5603.method_32090(1, 14, 4));
		root.method_32117("right_hind_leg", class_5606.method_32108().method_32101(49, 29).method_32097(0, 4, 0, 3, 6, 3), class_5603.method_32090(-3, 14, 4));
		root.method_32117("left_front_leg", class_5606.method_32108().method_32101(49, 2).method_32097(0, 0, 0, 3, 10, 3), class_5603.method_32090(1, 14, -6));
		root.method_32117("right_front_leg", class_5606.method_32108().method_32101(35, 2).method_32097(0, 0, 0, 3, 10, 3), class_5603.method_32090(-3, 14, -6));
		return class_5607.method_32110(data, 64, 64);
	}
}
