// Stand-in for Minecraft's ThrownItemEntity (with ThrownEntity's flight): a thrown item that flies with drag and
// gravity and hits the first entity or block in its path.
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
	private class_1799 item = class_1799.field_8037;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
	/**
	 * The item is kept in a plain field, not in tracked data as in Minecraft.
	 */
	@Override protected void method_5693(class_2945.class_9222 builder) {}
	public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
		this(type, world);
		method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
		method_7432(owner);
	}

	public void method_16940(class_1799 stack) { item = stack.method_7972(); }
	protected abstract class_1792 method_16942();
	@Override public class_1799 method_7495() { return item.method_7960() ? new class_1799(method_16942()) : item; }

	@Override protected double method_7490() { return 0.03; }

	@Override
	public void method_5773() {
		super.method_5773();
		if (!method_31481() && fly(false)) method_18799(method_18798().method_1021(0.99).method_1031(0, -finalGravity(), 0));
	}
}
