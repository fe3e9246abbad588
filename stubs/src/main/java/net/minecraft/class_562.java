// Stand-in for Minecraft's CreeperEntityModel: head, body and four short legs.
package net.minecraft;

public class class_562<T extends class_1297> extends class_5597<T> {
	public class_562(class_630 root) { super(root); }

	public static class_5607 creeperData() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4, -8, -4, 8, 8, 8), class_5603.method_32090(0, 6, 0));
		root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32097(-4, 0, -2, 8, 12, 4), class_5603.method_32090(0, 6, 0));
		class_5606 leg = class_5606.method_32108().method_32101(0, 16).method_32097(-2, 0, -2, 4, 6, 4);
		root.method_32117("right_hind_leg", leg, class_5603.method_32090(-2, 18, 4));
		root.method_32117("left_hind_leg", leg, class_5603.method_32090(2, 18, 4));
		root.method_32117("right_front_leg", leg, class_5603.method_32090(-2, 18, -4));
		root.method_32117("left_front_leg", leg, class_5603.method_32090(2, 18, -4));
		return class_5607.method_32110(data, 64, 32);
	}
}
