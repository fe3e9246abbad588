// Stand-in for Minecraft's WitchEntityModel: villager-like head with a long nose and pointed hat, robe, crossed arms, legs.
package net.minecraft;

public class class_622<T extends class_1297> extends class_5597<T> {
	public class_622(class_630 root) { super(root); }

	public static class_5607 witchData() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		class_5610 head = root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4, -10, -4, 8, 10, 8), class_5603.method_32090(0, 0, 0));
		head.method_32117("nose", class_5606.method_32108().method_32101(24, 0).method_32097(-1, -1, -6, 2, 4, 2).method_32101(0, 0).method_32097(0, 3, -6.75f, 1, 1, 1), class_5603.method_32090(0, -2, 0));
		class_5610 hat = head.method_32117("hat", class_5606.method_32108().method_32101(0, 64).method_32097(0, 0, 0, 10, 2, 10), class_5603.method_32090(-5, -10.03f, -5));
		hat.method_32117("hat2", class_5606.method_32108().method_32101(0, 76).method_32097(0, 0, 0, 7, 4, 7), class_5603.of(1.75f, -4, 2, -0.05f, 0, 0.03f));
		root.method_32117("body", class_5606.method_32108().method_32101(16, 20).method_32097(-4, 0, -3, 8, 12, 6).method_32101(0, 38).cuboid(-4, 0, -3, 8, 18, 6, 0.5f), class_5603.method_32090(0, 0, 0));
		root.method_32117("arms", class_5606.method_32108().method_32101(44, 22).method_32097(-8, -2, -2, 4, 8, 4).method_32097(4, -2, -2, 4, 8, 4).method_32101(40, 38).method_32097(-4, 2, -2, 8, 4, 4), class_5603.of(0, 3, -1, -0.75f, 0, 0));
		root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 22).method_32097(-2, 0, -2, 4, 12, 4), class_5603.method_32090(-2, 12, 0));
		root.method_32117("left_leg", class_5606.method_32108().method_32101(0, 22).method_32097(-2, 0, -2, 4, 12, 4), class_5603.method_32090(2, 12, 0));
		return class_5607.method_32110(data, 64, 128);
	}
}
