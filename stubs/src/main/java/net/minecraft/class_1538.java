// Stand-in for Minecraft's LightningEntity: a bolt that strikes once, damaging and igniting what stands near it, then fades.
package net.minecraft;

public class class_1538 extends class_1297 {
	private int ticks;

	public class_1538(class_1299<? extends class_1538> type, class_1937 world) { super(type, world); }

	@Override
	public void method_5773() {
		super.method_5773();
		if (ticks++ == 0) {
			double x = method_23317(), y = method_23318(), z = method_23321();
			for (class_1297 e : method_37908().method_8333(this, new class_238(x - 3, y - 3, z - 3, x + 3, y + 9, z + 3), class_1297::method_5805)) {
				if (e.method_20802() == 0) e.method_5639(8.0f);
				e.method_5643(method_37908().method_48963().method_48809(), 5.0f);
			}
		}
		if (ticks > 2) method_31472();
	}

	@Override protected void method_5693(class_2945.class_9222 builder) {}
	@Override protected void method_5749(class_2487 nbt) {}
	@Override protected void method_5652(class_2487 nbt) {}
}
