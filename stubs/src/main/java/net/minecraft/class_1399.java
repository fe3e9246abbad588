// Stand-in for Minecraft's RevengeGoal: targets the entity that last attacked the mob, optionally calling nearby mobs of its kind to help.
package net.minecraft;

public class class_1399 extends class_1405 {
	private boolean groupRevenge;
	private int lastAttackedTime;

	// The types not to take revenge on: the mod passes none.
	public class_1399(class_1314 mob, Class<?>... noRevengeTypes) { super(mob, true); }

	@Override public boolean method_6264() {
		class_1309 attacker = mob.method_6065();
		return attacker != null && mob.method_6117() != lastAttackedTime && canTrack(attacker);
	}

	// Group revenge: nearby mobs of the same class without a target join in (the types to leave out: the mod passes none).
	public class_1399 method_6318(Class<?>... noHelpTypes) { this.groupRevenge = true; return this; }

	@Override public void method_6269() {
		target = mob.method_6065();
		mob.method_5980(target);
		lastAttackedTime = mob.method_6117();
		if (groupRevenge) {
			double r = getFollowRange();
			for (class_1308 other : mob.method_37908().method_8390(mob.getClass(), mob.method_5829().method_1009(r, 10.0, r), e -> e != mob && e.method_5968() == null)) other.method_5980(target);
		}
	}
}
