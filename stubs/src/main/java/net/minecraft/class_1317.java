// Stand-in for Minecraft's SpawnRestriction: the rule each entity type must pass to spawn naturally, with where it
// spawns and the heightmap its spawn point is found on.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
	private record Entry(class_9168 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {}
	private static final Map<class_1299<?>, Entry> RESTRICTIONS = new HashMap<>();

	public static <T extends class_1308> void method_20637(class_1299<T> type, class_9168 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
		RESTRICTIONS.put(type, new Entry(location, heightmap, predicate));
	}
	// canSpawn: a type without a rule may spawn anywhere.
	@SuppressWarnings("unchecked")
	public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
		Entry entry = RESTRICTIONS.get(type);
		return entry == null || ((class_4306<T>) entry.predicate).test(type, world, reason, pos, random);
	}
	// The heightmap of the type's spawn point (motion blocking without leaves when it has no rule).
	static class_2902.class_2903 heightmap(class_1299<?> type) { Entry entry = RESTRICTIONS.get(type); return entry == null ? class_2902.class_2903.field_13203 : entry.heightmap; }

	@FunctionalInterface
	public interface class_4306<T extends class_1297> { boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random); }
}
