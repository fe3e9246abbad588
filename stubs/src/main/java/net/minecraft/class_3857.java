// Stand-in for Minecraft's ThrownItemEntity (with ThrownEntity's flight): a thrown item that flies with drag and
// gravity and hits the first entity or block in its path.
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
	private class_1799 item = class_1799.field_8037;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
	public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) { this(type, world); method_5814(x, y, z); }
	public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
		this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
		method_7432(owner);
	}

	public void method_16940(class_1799 stack) { item = stack.method_7972(); }
	protected abstract class_1792 method_16942();
	@Override public class_1799 method_7495() { return item.method_7960() ? new class_1799(method_16942()) : item; }

	@Override protected double method_7490() { return 0.03; }

	@Override
	public void method_5773() {
		super.method_5773();
		if (method_31481()) return;
		class_239 hit = traceHit();
		if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
		if (method_31481()) return;
		class_243 v = method_18798();
		method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
		method_18799(v.method_1021(0.99).method_1031(0, -finalGravity(), 0));
	}
}
