// Stand-in for Minecraft's BiomeKeys, with the vanilla biome ids the stand-in world registers.
package net.minecraft;

import java.util.List;

public class class_1972 {
	/**
	 * Minecraft's BiomeKeys has no such list of id strings. It also leaves out some vanilla
	 * biomes, such as the warmer oceans.
	 */
	public static final List<String> IDS = List.of("plains", "sunflower_plains", "meadow", "savanna", "savanna_plateau",
			"windswept_savanna", "mushroom_fields", "beach", "river", "forest", "flower_forest", "birch_forest",
			"old_growth_birch_forest", "dark_forest", "taiga", "old_growth_pine_taiga", "old_growth_spruce_taiga", "jungle",
			"sparse_jungle", "bamboo_jungle", "cherry_grove", "mangrove_swamp", "snowy_plains", "ice_spikes", "snowy_taiga",
			"frozen_river", "snowy_beach", "grove", "snowy_slopes", "desert", "stony_shore", "badlands", "wooded_badlands",
			"eroded_badlands", "dripstone_caves", "lush_caves", "jagged_peaks", "frozen_peaks", "stony_peaks", "windswept_hills",
			"windswept_gravelly_hills", "windswept_forest", "swamp", "deep_dark", "ocean", "deep_ocean", "nether_wastes",
			"soul_sand_valley", "crimson_forest", "warped_forest", "basalt_deltas", "the_end");
	public static final class_5321<class_1959> field_9451 = of("plains");
	public static final class_5321<class_1959> field_9455 = of("sunflower_plains");
	public static final class_5321<class_1959> field_9424 = of("desert");
	public static final class_5321<class_1959> field_9453 = of("ice_spikes");
	public static final class_5321<class_1959> field_9454 = of("snowy_taiga");
	public static final class_5321<class_1959> field_35117 = of("snowy_plains");

	private static class_5321<class_1959> of(String id) { return class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(id)); }
}
