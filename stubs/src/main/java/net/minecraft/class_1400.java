// Stand-in for Minecraft's ActiveTargetGoal: picks the closest entity of a class (matching a predicate) as the mob's target.
package net.minecraft;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
	protected final Class<T> targetClass;
	protected final int reciprocalChance;
	private final Predicate<class_1309> predicate;

	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) { this(mob, targetClass, 10, checkVisibility, false, null); }
	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, Predicate<class_1309> predicate) { this(mob, targetClass, 10, checkVisibility, false, predicate); }
	// checkCanNavigate: the stand-in's navigation reaches everything, so it changes nothing.
	public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> predicate) {
		super(mob, checkVisibility);
		this.targetClass = targetClass;
		this.reciprocalChance = method_38848(reciprocalChance);
		this.predicate = predicate;
	}

	@Override public boolean method_6264() {
		if (mob.method_59922().method_43048(reciprocalChance) != 0) return false;
		findClosestTarget();
		return target != null;
	}

	// Finds the closest matching entity within the follow range.
	protected void findClosestTarget() {
		double r = getFollowRange();
		// Players are searched in the whole follow range (as vanilla's closest-player lookup); other entities in a box only 4 blocks high.
		List<? extends class_1309> found = targetClass == class_1657.class
				? mob.method_37908().method_18456()
				: mob.method_37908().method_8390(targetClass, mob.method_5829().method_1009(r, 4.0, r), e -> true);
		target = found.stream().filter(e -> (predicate == null || predicate.test(e)) && canTrack(e))
				.min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
	}

	@Override public void method_6269() { mob.method_5980(target); }
}
