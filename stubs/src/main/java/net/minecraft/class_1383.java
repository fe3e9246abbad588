// Stand-in for Minecraft's CrossbowAttackGoal: a mob holding a crossbow charges it, waits a moment and shoots at its target, closing in when out of range.
package net.minecraft;

import java.util.EnumSet;

public class class_1383<T extends class_1588 & class_1603 & class_3745> extends class_1352 {
	private final T actor;
	private Stage stage = Stage.UNCHARGED;
	private final double speed;
	private final float squaredRange;
	private int seeingTargetTicker, chargedTicksLeft, cooldown;

	public class_1383(T actor, double speed, float range) {
		this.actor = actor; this.speed = speed; this.squaredRange = range * range;
		method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	@Override public boolean method_38846() { return true; } // runs every tick, as in the game
	@Override public boolean method_6264() { return actor.method_5968() != null && actor.method_5968().method_5805() && actor.method_24518(class_1802.field_8399); }
	@Override public void method_6269() { actor.method_19540(true); }
	@Override public void method_6270() {
		actor.method_19540(false);
		actor.method_5980(null);
		seeingTargetTicker = 0;
		if (actor.method_6115()) {
			actor.method_6021();
			actor.method_7110(false);
		}
	}

	@Override public void method_6268() {
		// There is no null check on the target here, unlike the game's goal, whose tick does
		// nothing while the actor has no target.
		class_1309 target = actor.method_5968();
		boolean canSee = actor.method_6057(target);
		if (canSee != seeingTargetTicker > 0) seeingTargetTicker = 0;
		seeingTargetTicker += canSee ? 1 : -1;
		double d = actor.method_5858(target);
		boolean approach = (d > squaredRange || seeingTargetTicker < 5) && chargedTicksLeft == 0;
		if (approach) {
			if (--cooldown <= 0) {
				actor.method_5942().method_6335(target, stage == Stage.UNCHARGED ? speed : speed * 0.5);
				cooldown = 20 + actor.method_59922().method_43048(21);
			}
		} else {
			cooldown = 0;
			actor.method_5942().method_6340();
		}
		actor.method_5988().method_6226(target, 30.0f, 30.0f);
		if (stage == Stage.UNCHARGED) {
			if (!approach) {
				actor.method_6019(actor.method_6047().method_31574(class_1802.field_8399) ? class_1268.field_5808 : class_1268.field_5810);
				stage = Stage.CHARGING;
				actor.method_7110(true);
			}
		} else if (stage == Stage.CHARGING) {
			if (!actor.method_6115()) stage = Stage.UNCHARGED;
			if (actor.method_6048() >= class_1764.method_7775(actor.method_6030(), actor)) {
				actor.method_6075();
				stage = Stage.CHARGED;
				chargedTicksLeft = 20 + actor.method_59922().method_43048(20);
				actor.method_7110(false);
			}
		} else if (stage == Stage.CHARGED) {
			if (--chargedTicksLeft == 0) stage = Stage.READY_TO_ATTACK;
		} else if (stage == Stage.READY_TO_ATTACK && canSee) {
			actor.method_7105(target, 1.0f);
			stage = Stage.UNCHARGED;
		}
	}

	enum Stage { UNCHARGED, CHARGING, CHARGED, READY_TO_ATTACK }
}
