// Stand-in for Minecraft's WanderAroundFarGoal: now and then the mob walks to a random nearby point.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
	protected final class_1314 mob;
	private final double speed;

	public class_1394(class_1314 mob, double speed) { this.mob = mob; this.speed = speed; method_6265(EnumSet.of(class_1352.class_4134.field_18405)); }

	// One chance in 60 a tick, while nothing rides the mob.
	@Override public boolean method_6264() { return !mob.method_5782() && mob.method_59922().method_43048(60) == 0; }
	@Override public boolean method_6266() { return !mob.method_5942().method_6357() && !mob.method_5782(); }
	@Override public void method_6269() { class_243 t = getWanderTarget(); mob.method_5942().method_6337(t.field_1352, t.field_1351, t.field_1350, speed); }
	@Override public void method_6270() { mob.method_5942().method_6340(); }
	// A random point within 10 blocks horizontally, on the mob's level.
	protected class_243 getWanderTarget() {
		class_5819 r = mob.method_59922();
		return new class_243(mob.method_23317() + r.method_43048(21) - 10, mob.method_23318(), mob.method_23321() + r.method_43048(21) - 10);
	}
}
