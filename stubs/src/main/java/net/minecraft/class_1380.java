// Stand-in for Minecraft's BowAttackGoal: a mob holding a bow closes to range, draws for a second and shoots at its target.
package net.minecraft;

import java.util.EnumSet;

public class class_1380<T extends class_1588 & class_1603> extends class_1352 {
	private final T actor;
	private final double speed;
	private final int attackInterval;
	private final float squaredRange;
	private int cooldown = -1;
	private int targetSeeingTicker;

	public class_1380(T actor, double speed, int attackInterval, float range) {
		this.actor = actor; this.speed = speed; this.attackInterval = attackInterval; this.squaredRange = range * range;
		method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	@Override public boolean method_38846() { return true; } // runs every tick, as in the game
	@Override public boolean method_6264() { return actor.method_5968() != null && isHoldingBow(); }
	private boolean isHoldingBow() { return actor.method_24518(class_1802.field_8102); }
	@Override public boolean method_6266() { return (method_6264() || !actor.method_5942().method_6357()) && isHoldingBow(); }
	@Override public void method_6269() { actor.method_19540(true); }
	@Override public void method_6270() {
		actor.method_19540(false);
		targetSeeingTicker = 0;
		cooldown = -1;
		actor.method_6021();
	}

	@Override public void method_6268() {
		class_1309 target = actor.method_5968();
		if (target == null) return;
		double d = actor.method_5649(target.method_23317(), target.method_23318(), target.method_23321());
		boolean canSee = actor.method_6057(target);
		if (canSee != targetSeeingTicker > 0) targetSeeingTicker = 0;
		targetSeeingTicker += canSee ? 1 : -1;
		// Unlike the game's bow goal, this stub never strafes, circles or backs away: once the
		// target is in range and seen for 20 ticks, the mob only stops its path and stands still.
		if (d <= squaredRange && targetSeeingTicker >= 20) actor.method_5942().method_6340();
		else actor.method_5942().method_6335(target, speed);
		actor.method_5988().method_6226(target, 30.0f, 30.0f);
		if (actor.method_6115()) {
			if (!canSee && targetSeeingTicker < -60) actor.method_6021();
			else if (canSee) {
				int useTime = actor.method_6048();
				if (useTime >= 20) {
					actor.method_6021();
					actor.method_7105(target, class_1753.method_7722(useTime));
					cooldown = attackInterval;
				}
			}
		} else if (--cooldown <= 0 && targetSeeingTicker >= -60) {
			actor.method_6019(actor.method_6047().method_31574(class_1802.field_8102) ? class_1268.field_5808 : class_1268.field_5810);
		}
	}
}
