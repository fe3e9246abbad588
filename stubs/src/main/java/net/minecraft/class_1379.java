// Stand-in for Minecraft's WanderAroundGoal: now and then the mob walks to a random nearby point.
package net.minecraft;

import java.util.EnumSet;

public class class_1379 extends class_1352 {
	protected final class_1314 mob;
	protected double targetX, targetY, targetZ;
	protected final double speed;
	protected int chance;
	protected boolean ignoringChance;

	public class_1379(class_1314 mob, double speed) { this(mob, speed, 120); }
	public class_1379(class_1314 mob, double speed, int chance) {
		this.mob = mob; this.speed = speed; this.chance = chance;
		method_6265(EnumSet.of(class_1352.class_4134.field_18405));
	}

	@Override public boolean method_6264() {
		if (mob.method_5782()) return false;
		if (!ignoringChance && mob.method_59922().method_43048(method_38848(chance)) != 0) return false;
		class_243 t = getWanderTarget();
		if (t == null) return false;
		targetX = t.field_1352; targetY = t.field_1351; targetZ = t.field_1350;
		ignoringChance = false;
		return true;
	}
	// A random point within 10 blocks horizontally, on the mob's level.
	protected class_243 getWanderTarget() {
		class_5819 r = mob.method_59922();
		return new class_243(mob.method_23317() + r.method_43048(21) - 10, mob.method_23318(), mob.method_23321() + r.method_43048(21) - 10);
	}
	@Override public boolean method_6266() { return !mob.method_5942().method_6357() && !mob.method_5782(); }
	@Override public void method_6269() { mob.method_5942().method_6337(targetX, targetY, targetZ, speed); }
	@Override public void method_6270() { mob.method_5942().method_6340(); }
}
