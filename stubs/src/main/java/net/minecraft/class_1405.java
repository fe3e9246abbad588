// Stand-in for Minecraft's TrackTargetGoal: a target goal that keeps the mob's target while it stays valid and in range.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1405 extends class_1352 {
	protected final class_1308 mob;
	protected final boolean checkVisibility;
	protected class_1309 target;

	public class_1405(class_1308 mob, boolean checkVisibility) { this(mob, checkVisibility, false); }
	public class_1405(class_1308 mob, boolean checkVisibility, boolean checkCanNavigate) {
		this.mob = mob; this.checkVisibility = checkVisibility;
		method_6265(EnumSet.of(class_1352.class_4134.field_18408));
	}

	protected double getFollowRange() { return mob.method_26825(class_5134.field_23717); }

	// Whether the mob may attack this entity: alive, not itself, not a creative or spectator player, in range and in sight.
	protected boolean canTrack(class_1309 e) {
		if (e == null || e == mob || !e.method_5805() || e.method_5679(mob.method_48923().method_48812(mob))) return false;
		if (e instanceof class_1657 p && (p.method_7337() || p.method_7325())) return false;
		if (!mob.method_18395(e)) return false;
		double range = getFollowRange();
		if (mob.method_5858(e) > range * range) return false;
		return !checkVisibility || mob.method_6057(e);
	}

	@Override public boolean method_6266() {
		class_1309 t = mob.method_5968();
		if (t == null) t = target;
		if (t == null || !t.method_5805() || t.method_37908() != mob.method_37908()) return false;
		if (t instanceof class_1657 p && (p.method_7337() || p.method_7325())) return false;
		double range = getFollowRange();
		if (mob.method_5858(t) > range * range) return false;
		mob.method_5980(t);
		return true;
	}
	@Override public void method_6269() {}
	@Override public void method_6270() { mob.method_5980(null); target = null; }
}
