// Stand-in for Minecraft's ShulkerEntity: a hostile that stays put on the block under it, opens its shell at a target
// and shoots shulker bullets at it; closed, it shrugs off arrows; badly hurt, it may teleport away.
package net.minecraft;

import java.util.EnumSet;
import java.util.Optional;

public class class_1606 extends class_1314 implements class_1569 {
	private int peekAmount;
	private class_1767 color;

	public class_1606(class_1299<? extends class_1606> type, class_1937 world) { super(type, world); }

	public static class_5132.class_5133 method_26921() { return class_1588.method_26918().method_26868(class_5134.field_23716, 30.0); }

	@Override
	protected void method_5959() {
		field_6201.method_6277(1, new class_1361(this, class_1657.class, 8.0f, 0.02f, true));
		field_6201.method_6277(4, new ShootBulletGoal());
		field_6201.method_6277(7, new PeekGoal());
		field_6201.method_6277(8, new class_1376(this));
		field_6185.method_6277(1, new class_1399(this, getClass()).method_6318());
		field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
	}

	public Optional<class_1767> method_47881() { return Optional.ofNullable(color); }

	// How far the shell is open, 0 (closed) to 100.
	public int getPeekAmount() { return peekAmount; }
	public void setPeekAmount(int peekAmount) { this.peekAmount = peekAmount; }
	public boolean isClosed() { return peekAmount == 0; }

	// Shulkers do not move: velocity stays zero.
	@Override public void method_18799(class_243 v) {}
	@Override public void method_18800(double x, double y, double z) {}
	@Override public void method_5762(double x, double y, double z) {}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (isClosed() && source.method_5526() instanceof class_1665) return false;
		if (!super.method_5643(source, amount)) return false;
		if (method_6032() < method_6063() * 0.5 && field_5974.method_43048(4) == 0) method_7127();
		return true;
	}

	// Teleports to a free spot on the ground within 8 blocks; false if none of five tries finds one.
	protected boolean method_7127() {
		if (!method_5805()) return false;
		for (int i = 0; i < 5; i++) {
			double x = Math.floor(method_23317()) + field_5974.method_39332(-8, 8) + 0.5, z = Math.floor(method_23321()) + field_5974.method_39332(-8, 8) + 0.5;
			double y = method_23318() + field_5974.method_39332(-8, 8);
			if (method_6082(x, y, z, false)) { peekAmount = 0; method_5980(null); return true; }
		}
		return false;
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10567("Peek", (byte) peekAmount);
		nbt.method_10567("Color", (byte) (color == null ? 16 : color.ordinal()));
	}
	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		peekAmount = nbt.method_10571("Peek");
		int c = nbt.method_10571("Color");
		color = c >= 0 && c < 16 ? class_1767.values()[c] : null;
	}

	// Opens now and then for a second or more while there is no target.
	class PeekGoal extends class_1352 {
		private int counter;

		@Override public boolean method_6264() { return method_5968() == null && field_5974.method_43048(method_38848(40)) == 0; }
		@Override public boolean method_6266() { return method_5968() == null && counter > 0; }
		@Override public void method_6269() { counter = method_38847(20 * (1 + field_5974.method_43048(3))); peekAmount = 30; }
		@Override public void method_6270() { if (method_5968() == null) peekAmount = 0; }
		@Override public void method_6268() { counter--; }
	}

	// Opens at the target and shoots a shulker bullet every one to two seconds while it is within 20 blocks.
	class ShootBulletGoal extends class_1352 {
		private int counter;

		ShootBulletGoal() { method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406)); }

		@Override public boolean method_6264() { class_1309 t = method_5968(); return t != null && t.method_5805(); }
		@Override public void method_6269() { counter = 20; peekAmount = 100; }
		@Override public void method_6270() { peekAmount = 0; }
		@Override public boolean method_38846() { return true; }
		@Override public void method_6268() {
			counter--;
			class_1309 t = method_5968();
			if (t == null) return;
			method_5988().method_6226(t, 180.0f, 180.0f);
			if (method_5858(t) < 400.0) {
				if (counter <= 0) {
					counter = 20 + field_5974.method_43048(10) * 20 / 2;
					method_37908().method_8649(new class_1678(method_37908(), class_1606.this, t, class_2350.field_11033.axis()));
				}
			} else method_5980(null);
		}
	}
}
