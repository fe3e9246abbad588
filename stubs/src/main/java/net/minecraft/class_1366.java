// Stand-in for Minecraft's MeleeAttackGoal: chases the mob's target and hits it when in reach, once a second.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
	protected final class_1314 mob;
	private final double speed;
	private final boolean pauseWhenMobIdle;
	private int updateCountdownTicks, cooldown;

	public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
		this.mob = mob; this.speed = speed; this.pauseWhenMobIdle = pauseWhenMobIdle;
		method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	@Override public boolean method_38846() { return true; } // runs every tick, as in the game
	/**
	 * Starts on any attackable target; the game also wants a path or reach, and checks only every
	 * 20 ticks.
	 */
	@Override public boolean method_6264() { return class_1405.attackable(mob.method_5968()); }
	@Override public boolean method_6266() { return method_6264() && (pauseWhenMobIdle || !mob.method_5942().method_6357()); }
	@Override public void method_6269() {
		mob.method_5942().method_6335(mob.method_5968(), speed);
		mob.method_19540(true);
		updateCountdownTicks = 0; cooldown = 0;
	}
	@Override public void method_6270() {
		if (mob.method_5968() instanceof class_1657 p && (p.method_7337() || p.method_7325())) mob.method_5980(null);
		mob.method_19540(false);
		mob.method_5942().method_6340();
	}
	// Heads for the target again every 4 to 10 ticks, and hits it when it is in reach (the mob's box widened by the vanilla
	// melee reach) and the cooldown is over.
	@Override public void method_6268() {
		class_1309 t = mob.method_5968();
		if (t == null) return;
		mob.method_5988().method_6226(t, 30.0f, 30.0f);
		if (--updateCountdownTicks <= 0) {
			updateCountdownTicks = 4 + mob.method_59922().method_43048(7);
			mob.method_5942().method_6335(t, speed);
		}
		if (cooldown > 0) cooldown--;
		if (cooldown == 0 && mob.method_5829().method_1009(Math.sqrt(2.04) - 0.6, 0, Math.sqrt(2.04) - 0.6).method_994(t.method_5829()) && mob.method_6057(t)) {
			cooldown = 20;
			mob.method_6104(class_1268.field_5808);
			mob.method_6121(t);
		}
	}
}
