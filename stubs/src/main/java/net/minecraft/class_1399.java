// Stand-in for Minecraft's RevengeGoal: targets the entity that last attacked the mob, optionally calling nearby mobs of its kind to help.
package net.minecraft;

import java.util.Arrays;

public class class_1399 extends class_1405 {
	private final Class<?>[] noRevengeTypes;
	private Class<?>[] noHelpTypes;
	private boolean groupRevenge;
	private int lastAttackedTime;

	public class_1399(class_1314 mob, Class<?>... noRevengeTypes) { super(mob, true); this.noRevengeTypes = noRevengeTypes; }

	@Override public boolean method_6264() {
		class_1309 attacker = mob.method_6065();
		if (attacker == null || mob.method_6117() == lastAttackedTime) return false;
		if (Arrays.stream(noRevengeTypes).anyMatch(c -> c.isInstance(attacker))) return false;
		return canTrack(attacker);
	}

	public class_1399 method_6318(Class<?>... noHelpTypes) { this.groupRevenge = true; this.noHelpTypes = noHelpTypes; return this; }

	@Override public void method_6269() {
		target = mob.method_6065();
		mob.method_5980(target);
		lastAttackedTime = mob.method_6117();
		if (groupRevenge) {
			double r = getFollowRange();
			for (class_1308 other : mob.method_37908().method_8390(mob.getClass(), mob.method_5829().method_1009(r, 10.0, r), e -> true)) {
				if (other == mob || other.method_5968() != null) continue;
				if (noHelpTypes != null && Arrays.stream(noHelpTypes).anyMatch(c -> c.isInstance(other))) continue;
				other.method_5980(target);
			}
		}
		super.method_6269();
	}
}
