// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public final class BiomeSelectors {
	/**
	 * Compares dimension keys, where Fabric asks whether the biome can generate in the Overworld.
	 */
	public static Predicate<BiomeSelectionContext> foundInOverworld() { return c -> c.dimension() == class_1937.field_25179; }
	public static Predicate<BiomeSelectionContext> foundInTheNether() { return c -> c.dimension() == class_1937.field_25180; }
	public static Predicate<BiomeSelectionContext> foundInTheEnd() { return c -> c.dimension() == class_1937.field_25181; }
	@SafeVarargs
	public static Predicate<BiomeSelectionContext> includeByKey(class_5321<class_1959>... keys) { Set<class_5321<class_1959>> set = Set.of(keys); return c -> set.contains(c.getBiomeKey()); }
	public static Predicate<BiomeSelectionContext> tag(class_6862<class_1959> tag) { return c -> tag.contains(c.getBiomeKey().method_29177().method_12832()); }
}
