// Stand-in for Minecraft's ShulkerBulletEntityModel: three crossed slabs.
package net.minecraft;

public class class_603<T extends class_1297> extends class_5597<T> {
	public class_603(class_630 root) { super(root); }

	public static class_5607 bulletData() {
		class_5609 data = new class_5609();
		data.method_32111().method_32117("main", class_5606.method_32108().method_32101(0, 0).method_32097(-4, -4, -1, 8, 8, 2)
				.method_32101(0, 10).method_32097(-1, -4, -4, 2, 8, 8).method_32101(20, 0).method_32097(-4, -1, -4, 8, 2, 8), class_5603.method_32090(0, 0, 0));
		return class_5607.method_32110(data, 64, 32);
	}
}
