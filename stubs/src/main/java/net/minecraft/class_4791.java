// Stand-in for Minecraft's HoglinEntityModel: long tusked head, bulky body with a mane, four legs.
package net.minecraft;

public class class_4791<T extends class_1308 & class_5137> extends class_5597<T> {
	public class_4791(class_630 root) { super(root); }

	public static class_5607 hoglinData() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		class_5610 body = root.method_32117("body", class_5606.method_32108().method_32101(1, 1).method_32097(-8, -7, -13, 16, 14, 26), class_5603.method_32090(0, 7, 0));
		body.method_32117("mane", class_5606.method_32108().method_32101(90, 33).method_32097(0, 0, -9, 0, 10, 19), class_5603.method_32090(0, -14, -5));
		class_5610 head = root.method_32117("head", class_5606.method_32108().method_32101(61, 1).method_32097(-7, -3, -19, 14, 6, 19), class_5603.of(0, 2, -12, 0.87f, 0, 0));
		head.method_32117("right_horn", class_5606.method_32108().method_32101(10, 13).method_32097(-1, -11, -1, 2, 11, 2), class_5603.method_32090(-7, 2, -19));
		head.method_32117("left_horn", class_5606.method_32108().method_32101(1, 13).method_32097(-1, -11, -1, 2, 11, 2), class_5603.method_32090(7, 2, -19));
		root.method_32117("right_front_leg", class_5606.method_32108().method_32101(66, 42).method_32097(-3, 0, -3, 6, 14, 6), class_5603.method_32090(-4, 10, -8.5f));
		root.method_32117("left_front_leg", class_5606.method_32108().method_32101(41, 42).method_32097(-3, 0, -3, 6, 14, 6), class_5603.method_32090(4, 10, -8.5f));
		root.method_32117("right_hind_leg", class_5606.method_32108().method_32101(21, 45).method_32097(-2.5f, 0, -2.5f, 5, 11, 5), class_5603.method_32090(-5, 13, 10));
		root.method_32117("left_hind_leg", class_5606.method_32108().method_32101(0, 45).method_32097(-2.5f, 0, -2.5f, 5, 11, 5), class_5603.method_32090(5, 13, 10));
		return class_5607.method_32110(data, 128, 64);
	}
}
