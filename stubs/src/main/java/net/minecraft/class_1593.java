// Stand-in for Minecraft's PhantomEntity: a flying monster that hovers above its target, then swoops at it and bites it.
package net.minecraft;

import java.util.EnumSet;

public class class_1593 extends class_1308 implements class_1569 {
	public class_1593(class_1299<? extends class_1593> type, class_1937 world) { super(type, world); }

	@Override protected void method_5959() { field_6201.method_6277(2, new SwoopGoal()); }

	// A flying mob never counts a fall.
	@Override protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {}

	// Flies: moves by its velocity with air friction and no gravity.
	@Override public void method_6091(class_243 input) {
		method_5784(class_1313.field_6308, method_18798());
		method_18799(method_18798().method_1021(0.91));
	}

	private void flyTowards(class_243 to, double speed) {
		class_243 d = to.method_1020(method_19538());
		if (d.method_1027() < 1.0E-4) return;
		method_18799(d.method_1029().method_1021(Math.min(speed, d.method_1033())));
		method_36456((float) (Math.atan2(d.field_1350, d.field_1352) * 180 / Math.PI) - 90);
	}

	// With a target: waits 6 blocks above it for a while, then dives at it and bites on contact.
	class SwoopGoal extends class_1352 {
		private int cooldown;

		SwoopGoal() { method_6265(EnumSet.of(class_1352.class_4134.field_18405)); }

		@Override public boolean method_6264() { return class_1405.attackable(method_5968()); }
		@Override public void method_6269() { cooldown = 20 + field_5974.method_43048(40); }
		@Override public void method_6268() {
			class_1309 t = method_5968();
			if (cooldown > 0) { cooldown--; flyTowards(t.method_19538().method_1031(0, 6, 0), 0.3); return; }
			flyTowards(t.method_5829().method_1005(), 0.6);
			if (method_5829().method_1014(0.2).method_994(t.method_5829())) {
				method_6121(t);
				cooldown = 40 + field_5974.method_43048(40);
			}
		}
	}
}
