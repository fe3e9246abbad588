// Stand-in for Minecraft's FleeEntityGoal: runs away from the closest entity of a class that comes within a distance.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1338<T extends class_1309> extends class_1352 {
	protected final class_1314 mob;
	protected T targetEntity;
	protected final float fleeDistance;
	private final double slowSpeed, fastSpeed;
	protected final Class<T> classToFleeFrom;

	public class_1338(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed) {
		this.mob = mob; this.classToFleeFrom = fleeFromType; this.fleeDistance = distance; this.slowSpeed = slowSpeed; this.fastSpeed = fastSpeed;
		method_6265(EnumSet.of(class_1352.class_4134.field_18405));
	}

	@Override public boolean method_6264() {
		targetEntity = mob.method_37908().method_8390(classToFleeFrom, mob.method_5829().method_1009(fleeDistance, 3.0, fleeDistance),
				e -> e != mob && class_1405.attackable(e) && mob.method_6057(e))
				.stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
		if (targetEntity == null) return false;
		// A point 8 to 16 blocks away, on the far side from the entity.
		class_243 away = mob.method_19538().method_1020(targetEntity.method_19538());
		away = new class_243(away.field_1352, 0, away.field_1350).method_1029();
		if (away.method_1027() == 0) away = new class_243(1, 0, 0);
		// Picks a straight-line point with no terrain check and starts moving within this check
		// itself; Minecraft searches for a reachable spot and moves only when the goal starts.
		class_243 to = mob.method_19538().method_1019(away.method_1021(8 + mob.method_59922().method_43048(9)));
		return mob.method_5942().method_6337(to.field_1352, to.field_1351, to.field_1350, slowSpeed);
	}
	@Override public boolean method_6266() { return !mob.method_5942().method_6357(); }
	@Override public void method_6270() { targetEntity = null; }
	@Override public void method_6268() { mob.method_5942().method_6344(mob.method_5858(targetEntity) < 49.0 ? fastSpeed : slowSpeed); }
}
