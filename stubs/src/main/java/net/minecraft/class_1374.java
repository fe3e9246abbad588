// Stand-in for Minecraft's EscapeDangerGoal: a mob that was just hurt or is burning runs to a random nearby point.
package net.minecraft;

import java.util.EnumSet;

public class class_1374 extends class_1352 {
	protected final class_1314 mob;
	protected final double speed;

	public class_1374(class_1314 mob, double speed) { this.mob = mob; this.speed = speed; method_6265(EnumSet.of(class_1352.class_4134.field_18405)); }

	@Override public boolean method_6264() { return mob.method_6065() != null || mob.method_5809(); }
	@Override public void method_6269() {
		class_5819 r = mob.method_59922();
		mob.method_5942().method_6337(mob.method_23317() + r.method_43048(11) - 5, mob.method_23318(), mob.method_23321() + r.method_43048(11) - 5, speed);
	}
	@Override public boolean method_6266() { return !mob.method_5942().method_6357(); }
}
