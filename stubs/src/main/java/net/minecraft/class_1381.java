// Stand-in for Minecraft's ProjectileAttackGoal: keeps a ranged mob at shooting range and has it shoot at its target at intervals.
package net.minecraft;

import java.util.EnumSet;

public class class_1381 extends class_1352 {
	private final class_1308 mob;
	private final class_1603 owner;
	private final double mobSpeed;
	/**
	 * Holds one fixed shot interval; the game's goal also accepts a minimum and a maximum interval
	 * and scales the delay between them by the distance to the target.
	 */
	private final int intervalTicks;
	private final float maxShootRange;
	private class_1309 target;
	private int updateCountdownTicks = -1, seenTargetTicks;

	public class_1381(class_1603 mob, double mobSpeed, int intervalTicks, float maxShootRange) {
		this.owner = mob; this.mob = (class_1308) mob; this.mobSpeed = mobSpeed; this.intervalTicks = intervalTicks; this.maxShootRange = maxShootRange;
		method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	@Override public boolean method_38846() { return true; } // runs every tick, as in the game
	@Override public boolean method_6264() {
		class_1309 t = mob.method_5968();
		if (t == null || !t.method_5805()) return false;
		target = t;
		return true;
	}
	@Override public boolean method_6266() { return method_6264() || target.method_5805() && !mob.method_5942().method_6357(); }
	@Override public void method_6270() { target = null; seenTargetTicks = 0; updateCountdownTicks = -1; }
	@Override public void method_6268() {
		double d = mob.method_5649(target.method_23317(), target.method_23318(), target.method_23321());
		boolean canSee = mob.method_6057(target);
		seenTargetTicks = canSee ? seenTargetTicks + 1 : 0;
		if (d <= maxShootRange * maxShootRange && seenTargetTicks >= 5) mob.method_5942().method_6340();
		else mob.method_5942().method_6335(target, mobSpeed);
		mob.method_5988().method_6226(target, 30.0f, 30.0f);
		if (--updateCountdownTicks == 0) {
			if (!canSee) return;
			owner.method_7105(target, Math.clamp((float) Math.sqrt(d) / maxShootRange, 0.1f, 1.0f));
			updateCountdownTicks = intervalTicks;
		} else if (updateCountdownTicks < 0) updateCountdownTicks = intervalTicks;
	}
}
