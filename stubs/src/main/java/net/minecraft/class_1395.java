// Stand-in for Minecraft's FlyGoal: wandering in the air, to a random point around and above the mob.
package net.minecraft;

public class class_1395 extends class_1394 {
	public class_1395(class_1314 mob, double speed) { super(mob, speed); }

	@Override protected class_243 getWanderTarget() {
		class_5819 r = mob.method_59922();
		double y = Math.max(mob.method_23318() + r.method_43048(7) - 3, class_1937.GROUND_Y + 1);
		return new class_243(mob.method_23317() + r.method_43048(17) - 8, y, mob.method_23321() + r.method_43048(17) - 8);
	}
}
