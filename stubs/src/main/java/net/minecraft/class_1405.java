// Stand-in for Minecraft's TrackTargetGoal: a target goal that keeps the mob's target while it stays valid and in range.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1405 extends class_1352 {
	protected final class_1308 mob;
	protected final boolean checkVisibility;
	protected class_1309 target;

	public class_1405(class_1308 mob, boolean checkVisibility) {
		this.mob = mob; this.checkVisibility = checkVisibility;
		method_6265(EnumSet.of(class_1352.class_4134.field_18408));
	}

	// Whether an entity takes part in a fight: alive, and not a creative or spectator player.
	static boolean attackable(class_1309 e) { return e != null && e.method_5805() && !(e instanceof class_1657 p && (p.method_7337() || p.method_7325())); }

	protected double getFollowRange() { return mob.method_26825(class_5134.field_23717); }
	private boolean inRange(class_1309 e) { double range = getFollowRange(); return mob.method_5858(e) <= range * range; }

	// Whether the mob may attack this entity: attackable, not itself, not invulnerable to it, in range and in sight.
	protected boolean canTrack(class_1309 e) {
		return attackable(e) && e != mob && !e.method_5679(mob.method_48923().method_48812(mob)) && mob.method_18395(e) && inRange(e) && (!checkVisibility || mob.method_6057(e));
	}

	@Override public boolean method_6266() {
		class_1309 t = mob.method_5968();
		if (t == null) t = target;
		if (!attackable(t) || t.method_37908() != mob.method_37908() || !inRange(t)) return false;
		mob.method_5980(t);
		return true;
	}
	@Override public void method_6270() { mob.method_5980(null); target = null; }
}
