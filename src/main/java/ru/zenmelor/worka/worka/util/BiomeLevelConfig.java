/*
 * Turns a biome identifier string into an integer level in three stages. Substring checks for
 * "nether" and "end" come first, then an exact match against the listed vanilla biome ids. Any
 * other id falls through to keyword matching in calculateDynamic, where 8 is the last resort.
 */
package ru.zenmelor.worka.worka.util;

import net.minecraft.class_1937;

public class BiomeLevelConfig {
    public static int getLevelForBiome(class_1937 world, String biomeId) {
        // These are plain substring tests, so any id containing "nether" or "end" anywhere, in any
        // namespace, stops here before the switch; for example "minecraft:the_end" gives 50.
        if (biomeId.contains("nether")) return 30;
        if (biomeId.contains("end")) return 50;

        return switch (biomeId) {
            case "minecraft:plains", "minecraft:sunflower_plains", "minecraft:meadow",
                 "minecraft:savanna", "minecraft:savanna_plateau", "minecraft:windswept_savanna",
                 "minecraft:mushroom_fields", "minecraft:beach", "minecraft:river" -> 5;

            case "minecraft:forest", "minecraft:flower_forest", "minecraft:birch_forest",
                 "minecraft:old_growth_birch_forest", "minecraft:dark_forest", "minecraft:taiga",
                 "minecraft:old_growth_pine_taiga", "minecraft:old_growth_spruce_taiga",
                 "minecraft:jungle", "minecraft:sparse_jungle", "minecraft:bamboo_jungle",
                 "minecraft:cherry_grove", "minecraft:mangrove_swamp" -> 1;

            case "minecraft:snowy_plains", "minecraft:ice_spikes", "minecraft:snowy_taiga",
                 "minecraft:frozen_river", "minecraft:snowy_beach", "minecraft:grove",
                 "minecraft:snowy_slopes" -> 12;

            case "minecraft:desert", "minecraft:stony_shore" -> 10;

            case "minecraft:badlands", "minecraft:wooded_badlands", "minecraft:eroded_badlands",
                 "minecraft:dripstone_caves", "minecraft:lush_caves" -> 20;

            case "minecraft:jagged_peaks", "minecraft:frozen_peaks", "minecraft:stony_peaks",
                 "minecraft:windswept_hills", "minecraft:windswept_gravelly_hills", "minecraft:windswept_forest" -> 15;

            // The plain swamp gets 12 here, while mangrove_swamp is scored 1 in the forest group
            // above.
            case "minecraft:swamp" -> 12;

            case "minecraft:deep_dark" -> 35;

            // Ids not listed, such as those from other namespaces, are scored only by the keywords
            // found in their text.
            default -> calculateDynamic(biomeId);
        };
    }

    /**
     * Keyword groups are tested in order and the first hit wins, so an id with both "snow" and
     * "forest" returns 1, not 12, and "mymod:pine_woods" returns 1 through "wood". An id matching
     * none of the keywords returns 8.
     */
    private static int calculateDynamic(String id) {
        if (id.contains("forest") || id.contains("wood") || id.contains("glade") || id.contains("orchard")) return 1;

        if (id.contains("plains") || id.contains("field") || id.contains("grass") || id.contains("beach")) return 5;

        if (id.contains("snow") || id.contains("ice") || id.contains("winter") || id.contains("desert") ||
                id.contains("dune") || id.contains("sand") || id.contains("mountain") || id.contains("hill") ||
                id.contains("peak")) {
            return 12;
        }

        return 8;
    }
}
