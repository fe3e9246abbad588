// Stand-in for Minecraft's SpawnRestriction: the rule each entity type must pass to spawn naturally; the stand-in has no natural spawning, so none is kept.
package net.minecraft;

public class class_1317 {
	public static <T extends class_1308> void method_20637(class_1299<T> type, class_9168 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {}

	@FunctionalInterface
	public interface class_4306<T extends class_1297> { boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random); }
}
