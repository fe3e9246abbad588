// Stand-in for Minecraft's TntEntity: primed TNT that hops, falls, counts down its fuse and explodes.
package net.minecraft;

public class class_1541 extends class_1297 {
	private int fuse = 80;
	// Who lit it: the explosion counts as caused by them.
	class_1309 igniter;

	public class_1541(class_1299<? extends class_1541> type, class_1937 world) { super(type, world); }
	public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
		this(class_1299.field_6063, world);
		method_5814(x, y, z);
		method_18800(0, 0.2, 0);
		this.igniter = igniter;
	}

	public void method_6967(int fuse) { this.fuse = fuse; }

	@Override public void method_5773() {
		super.method_5773();
		if (!method_5740()) method_18799(method_18798().method_1031(0, -0.04, 0));
		method_5784(class_1313.field_6308, method_18798());
		method_18799(method_18798().method_18805(0.98, 0.98, 0.98));
		if (method_24828()) method_18799(method_18798().method_18805(0.7, -0.5, 0.7));
		if (--fuse <= 0) {
			method_31472();
			if (!method_37908().field_9236) method_37908().method_8437(this, method_23317(), method_23323(0.0625), method_23321(), 4.0f, class_1937.class_7867.field_40890);
		}
	}

	@Override protected void method_5693(class_2945.class_9222 builder) {}
	@Override protected void method_5652(class_2487 nbt) {}
	@Override protected void method_5749(class_2487 nbt) {}
}
