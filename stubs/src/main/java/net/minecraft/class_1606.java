// Stand-in for Minecraft's ShulkerEntity: a hostile that stays put and opens to shoot shulker bullets at its target; closed, it shrugs off arrows.
package net.minecraft;

import java.util.EnumSet;
import java.util.Optional;

public class class_1606 extends class_1314 implements class_1569 {
	private boolean open;

	public class_1606(class_1299<? extends class_1606> type, class_1937 world) { super(type, world); }

	public static class_5132.class_5133 method_26921() { return class_1588.method_26918().method_26868(class_5134.field_23716, 30.0); }

	@Override
	protected void method_5959() {
		field_6201.method_6277(4, new ShootBulletGoal());
		field_6185.method_6277(1, new class_1399(this).method_6318());
		field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
	}

	// Its colour: the stand-in's shulkers have none.
	public Optional<class_1767> method_47881() { return Optional.empty(); }

	// Shulkers do not move.
	@Override public void method_6091(class_243 input) {}

	@Override
	public boolean method_5643(class_1282 source, float amount) { return (open || !(source.method_5526() instanceof class_1665)) && super.method_5643(source, amount); }

	// Teleporting away: the stand-in's shulker never does (the mod's one overrides this to say so too).
	protected boolean method_7127() { return false; }

	// Opens at the target and shoots a shulker bullet every one to two seconds while it is within 20 blocks.
	class ShootBulletGoal extends class_1352 {
		private int counter;

		ShootBulletGoal() { method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406)); }

		@Override public boolean method_6264() { class_1309 t = method_5968(); return t != null && t.method_5805(); }
		@Override public void method_6269() { counter = 20; open = true; }
		@Override public void method_6270() { open = false; }
		@Override public void method_6268() {
			counter--;
			class_1309 t = method_5968();
			method_5988().method_6226(t, 180.0f, 180.0f);
			if (method_5858(t) < 400.0) {
				if (counter <= 0) {
					counter = 20 + field_5974.method_43048(10) * 10;
					method_37908().method_8649(new class_1678(method_37908(), class_1606.this, t, class_2350.field_11033.axis()));
				}
			} else method_5980(null);
		}
	}
}
