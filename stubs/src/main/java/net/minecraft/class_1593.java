// Stand-in for Minecraft's PhantomEntity: a flying monster that circles, then swoops at its target and bites it.
package net.minecraft;

import java.util.EnumSet;

public class class_1593 extends class_1308 implements class_1569 {
	private class_243 circleCenter;
	private float circleAngle;

	public class_1593(class_1299<? extends class_1593> type, class_1937 world) { super(type, world); }

	@Override protected void method_5959() {
		field_6201.method_6277(2, new SwoopGoal());
		field_6201.method_6277(3, new CircleGoal());
	}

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
	private void circle(class_243 center, double radius) {
		circleAngle += 0.1f;
		flyTowards(center.method_1031(Math.cos(circleAngle) * radius, 0, Math.sin(circleAngle) * radius), 0.3);
	}
	private static boolean valid(class_1309 t) { return t != null && t.method_5805() && !(t instanceof class_1657 p && (p.method_7337() || p.method_7325())); }

	// With a target: circles above it for a while, then dives at it and bites on contact.
	class SwoopGoal extends class_1352 {
		private int cooldown;

		SwoopGoal() { method_6265(EnumSet.of(class_1352.class_4134.field_18405)); }

		@Override public boolean method_6264() { return valid(method_5968()); }
		@Override public void method_6269() { cooldown = 20 + field_5974.method_43048(40); }
		@Override public void method_6268() {
			class_1309 t = method_5968();
			if (t == null) return;
			if (cooldown > 0) { cooldown--; circle(t.method_19538().method_1031(0, 6, 0), 8); return; }
			flyTowards(t.method_5829().method_1005(), 0.6);
			if (method_5829().method_1014(0.2).method_994(t.method_5829())) {
				method_6121(t);
				cooldown = 40 + field_5974.method_43048(40);
			}
		}
	}

	// Without a target: circles around the place where it first did so.
	class CircleGoal extends class_1352 {
		CircleGoal() { method_6265(EnumSet.of(class_1352.class_4134.field_18405)); }

		@Override public boolean method_6264() { return method_5968() == null; }
		@Override public void method_6268() {
			if (circleCenter == null) circleCenter = method_19538();
			circle(circleCenter, 6);
		}
	}
}
