// Stand-in for Minecraft's ClampedModelPredicateProvider: a number (0 to 1) an item model switches on, e.g. a bow's pull.
package net.minecraft;

@FunctionalInterface
public interface class_6395 {
	float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
	default float call(class_1799 stack, class_638 world, class_1309 entity, int seed) { return class_3532.method_15363(unclampedCall(stack, world, entity, seed), 0, 1); }
}
