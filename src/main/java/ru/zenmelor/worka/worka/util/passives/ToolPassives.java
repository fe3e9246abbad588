/*
 * Applies passives on the stack from player.method_6047(), plus the tool passed to
 * handleBlockBreak, all by substring match on modifier id paths. tick raises flags and adds
 * fixed-id attribute modifiers only when they are absent, then removes any whose flag stayed
 * false, so the bonuses end when the item changes. handleBlockBreak runs once per broken block and
 * rolls each matched passive on its own, for extra drops, durability, food or the growing
 * diligence bonus. The damage and mining-speed helpers return scaled copies of the values passed
 * in.
 */
package ru.zenmelor.worka.worka.util.passives;

import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_8111;
import net.minecraft.class_9334;

public class ToolPassives {

    /**
     * Each id is shared between the add-if-absent checks and the reset helpers, so both work on
     * the same single modifier.
     */
    private static final class_2960 DILIGENCE_ID = class_2960.method_60655("worka", "diligence_speed");
    private static final class_2960 LUCK_ID = class_2960.method_60655("worka", "midas_luck");
    private static final class_2960 LIGHTNESS_ID = class_2960.method_60655("worka", "lightness_speed");

    public static void tick(class_1657 player) {
        class_1799 stack = player.method_6047();
        var modifiers = stack.method_57824(class_9334.field_49636);

        // With no modifier component, all three bonuses are cleared, so switching to a plain item
        // drops them at once.
        if (modifiers == null) {
            resetDiligence(player);
            resetLuck(player);
            resetLightness(player);
            return;
        }

        boolean hasDiligence = false;
        boolean hasMidasBreath = false;
        boolean hasLightness = false;

        for (var entry : modifiers.comp_2393()) {
            String path = entry.comp_2396().comp_2447().method_12832();

            if (path.contains("passive_photosynthesis")) {
                if (player.method_37908().method_8530() && player.method_37908().method_8311(player.method_24515())) {
                    // Requires both world checks, a field_6012 that is a multiple of 100 and
                    // method_7986() to be true; then the stack's method_7919() value drops by one.
                    if (player.field_6012 % 100 == 0 && stack.method_7986()) {
                        stack.method_7974(stack.method_7919() - 1);
                    }
                }
            }

            if (path.contains("passive_oxygen_tank") && player.method_5869()) {
                // Every fourth tick while method_5869() holds, the method_5669() value is raised
                // by 1; no upper bound is applied here.
                if (player.field_6012 % 4 == 0) {
                    player.method_5855(player.method_5669() + 1);
                }
            }

            if (path.contains("passive_magnetic")) {
                class_238 box = player.method_5829().method_1014(3.0);
                // Runs every tick, calling method_5694(player) on every class_1542 in a box grown
                // by 3.
                player.method_37908().method_8390(class_1542.class, box, e -> true).forEach(item -> item.method_5694(player));
            }

            if (path.contains("passive_lightness")) {
                hasLightness = true;
                var speedAttr = player.method_5996(class_5134.field_23719);

                // The presence check stops a second 0.05 modifier from being added on later ticks.
                if (speedAttr != null && speedAttr.method_6199(LIGHTNESS_ID) == null) {
                    speedAttr.method_26835(new class_1322(
                            LIGHTNESS_ID, 0.05, class_1322.class_1323.field_6331
                    ));
                }
            }

            if (path.contains("passive_night_vision")) {
                player.method_6092(new class_1293(
                        class_1294.field_5925, 300, 0, false, false, false
                ));
            }

            // Runs on multiples of 200 when the biome key path contains forest, plains, meadow or
            // grove. It adds food only while method_7586() is below 20.
            if (path.contains("passive_nature_grace") && player.field_6012 % 200 == 0) {
                Optional<class_5321<class_1959>> biomeKey = player.method_37908()
                        .method_23753(player.method_24515())
                        .method_40230();

                if (biomeKey.isPresent()) {
                    String biomePath = biomeKey.get().method_29177().method_12832();
                    boolean inNature = biomePath.contains("forest") ||
                            biomePath.contains("plains") ||
                            biomePath.contains("meadow") ||
                            biomePath.contains("grove");

                    if (inNature && player.method_7344().method_7586() < 20) {
                        player.method_7344().method_7585(1, 0.1f);
                    }
                }
            }

            if (path.contains("passive_midas_breath")) {
                hasMidasBreath = true;
                var luckAttr = player.method_5996(class_5134.field_23726);

                // Added only once; resetLuck removes it when no entry sets hasMidasBreath.
                if (luckAttr != null && luckAttr.method_6199(LUCK_ID) == null) {
                    luckAttr.method_26835(new class_1322(
                            LUCK_ID, 1.0, class_1322.class_1323.field_6328
                    ));
                }
            }

            if (path.contains("passive_diligence")) {
                // Only flags the passive here; the bonus grows in handleBlockBreak, and tick
                // merely keeps it or clears it.
                hasDiligence = true;
            }
        }

        if (!hasDiligence) resetDiligence(player);
        if (!hasMidasBreath) resetLuck(player);
        if (!hasLightness) resetLightness(player);
    }

    /**
     * Each matching entry makes its own roll against player.method_59922(), so duplicate entries
     * raise the chance. Extra items spawn at the player through dropItem.
     */
    public static void handleBlockBreak(class_1657 player, class_2338 pos, class_2248 block, class_1799 tool) {
        var modifiers = tool.method_57824(class_9334.field_49636);

        if (modifiers == null) return;

        for (var entry : modifiers.comp_2393()) {
            String path = entry.comp_2396().comp_2447().method_12832();

            if (path.contains("passive_economical")) {
                // A roll below 0.15 lowers the tool's method_7919() value by one.
                if (player.method_59922().method_43057() < 0.15f) {
                    tool.method_7974(tool.method_7919() - 1);
                }
            }

            if (path.contains("passive_geologist")) {
                if (block == class_2246.field_10340 && player.method_59922().method_43057() < 0.01f) {
                    // Fires only for field_10340, on a roll below 0.01; method_43056() then picks
                    // between two items.
                    dropItem(player, player.method_59922().method_43056() ? class_1802.field_8675 : class_1802.field_8397);
                }
            }

            if (path.contains("passive_lumberjack")) {
                // This check uses the block's default state tag, not the state that was actually
                // broken.
                if (block.method_9564().method_26164(class_3481.field_15475)) {
                    if (player.method_59922().method_43057() < 0.05f) {
                        dropItem(player, player.method_59922().method_43056() ? class_1802.field_8279 : class_1802.field_8600);
                    }
                }
            }

            if (path.contains("passive_herbalist")) {
                if (block == class_2246.field_10219 && player.method_59922().method_43057() < 0.02f) {
                    dropItem(player, player.method_59922().method_43056() ? class_1802.field_17517 : class_1802.field_17516);
                }
            }

            if (path.contains("passive_thermal_touch")) {
                // One roll below 0.03 is shared by both block checks, and only the matching block
                // drops its item.
                if (player.method_59922().method_43057() < 0.03f) {
                    if (block == class_2246.field_10102) dropItem(player, class_1802.field_8280);
                    if (block == class_2246.field_10340) dropItem(player, class_1802.field_20389);
                }
            }

            if (path.contains("passive_smelters_touch")) {
                // Each block has its own roll below 0.1.
                if (block == class_2246.field_10212 && player.method_59922().method_43057() < 0.1f) {
                    dropItem(player, class_1802.field_8620);
                }
                if (block == class_2246.field_10571 && player.method_59922().method_43057() < 0.1f) {
                    dropItem(player, class_1802.field_8695);
                }
            }

            if (path.contains("passive_nature_grace")) {
                // This reads the block state at the player's position, not at pos, and matches it
                // against three tags or three blocks before a 0.05 roll for food.
                class_2680 state = player.method_37908().method_8320(player.method_24515());
                if (state.method_26164(class_3481.field_15503) || state.method_26164(class_3481.field_15480) || state.method_26164(class_3481.field_20338) ||
                        state.method_26204() == class_2246.field_10597 || state.method_26204() == class_2246.field_10112 || state.method_26204() == class_2246.field_10214) {
                    if (player.method_59922().method_43057() < 0.05f) {
                        player.method_7344().method_7585(1, 0.1f);
                    }
                }
            }

            if (path.contains("passive_ancestral_echo")) {
                if (player.method_59922().method_43057() < 0.03f) {
                    class_1937 world = player.method_37908();
                    // On a roll below 0.03, it finds the first neighbor in class_2350 order that
                    // has the same block and a method_26214 of 0 or more. It acts only when
                    // world.field_9236 is false, then stops, so at most one extra block is broken.
                    for (class_2350 direction : class_2350.values()) {
                        class_2338 neighborPos = pos.method_10093(direction);
                        if (world.method_8320(neighborPos).method_26204() == block) {
                            if (!world.field_9236 && world.method_8320(neighborPos).method_26214(world, neighborPos) >= 0) {
                                world.method_8651(neighborPos, true, player);
                                break;
                            }
                        }
                    }
                }
            }

            if (path.contains("passive_diligence")) {
                // Each broken block with this passive adds one step to the diligence bonus.
                applyDiligence(player);
            }
        }
    }

    /**
     * Multiplies the amount once per matching entry; reinforced handle alone turns 10 into 9.5,
     * and adding a field_42345 source gives 7.6.
     */
    public static float handleIncomingDamage(class_1657 player, class_1282 source, float amount) {
        class_1799 stack = player.method_6047();
        var modifiers = stack.method_57824(class_9334.field_49636);
        if (modifiers == null) return amount;

        float finalAmount = amount;

        for (var entry : modifiers.comp_2393()) {
            String path = entry.comp_2396().comp_2447().method_12832();

            if (path.contains("passive_reinforced_handle")) {
                finalAmount *= 0.95f;
            }

            if (path.contains("passive_gravity_nullifier") && source.method_49708(class_8111.field_42345)) {
                finalAmount *= 0.8f;
            }

            if (path.contains("passive_spiked_pickaxe") && source.method_5529() instanceof class_1309 attacker) {
                // Hits the attacker for 1 on every matching entry, whatever the returned amount.
                attacker.method_5643(player.method_37908().method_48963().method_48818(player), 1.0f);
            }
        }

        return finalAmount;
    }

    /**
     * The bonuses add up before the multiply: two deep_haste entries below 0 give 1.4, turning 8
     * into 11.2.
     */
    public static float modifyMiningSpeed(class_1657 player, float originalSpeed) {
        class_1799 stack = player.method_6047();
        var modifiers = stack.method_57824(class_9334.field_49636);
        if (modifiers == null) return originalSpeed;

        float multiplier = 1.0f;
        for (var entry : modifiers.comp_2393()) {
            String path = entry.comp_2396().comp_2447().method_12832();

            if (path.contains("passive_deep_haste")) {
                if (player.method_23318() < 0) {
                    multiplier += 0.2f;
                }
            }
        }

        return originalSpeed * multiplier;
    }

    /**
     * Reads the current modifier value and, while it is under 0.2, replaces the modifier with one
     * 0.01 higher. Removing it first leaves one modifier whose value is the running total.
     */
    private static void applyDiligence(class_1657 player) {
        var speedAttr = player.method_5996(class_5134.field_51581);
        if (speedAttr == null) return;

        double currentBonus = 0;
        var existing = speedAttr.method_6199(DILIGENCE_ID);
        if (existing != null) {
            currentBonus = existing.comp_2449();
        }

        // Grows by 0.01 per mined block up to a cap of 0.2
        if (currentBonus < 0.2) {
            speedAttr.method_6200(DILIGENCE_ID);
            speedAttr.method_26835(new class_1322(
                    DILIGENCE_ID, currentBonus + 0.01, class_1322.class_1323.field_6331
            ));
        }
    }

    /**
     * Removes only when present; the reset helpers below follow the same pattern for luck and
     * lightness.
     */
    private static void resetDiligence(class_1657 player) {
        var speedAttr = player.method_5996(class_5134.field_51581);
        if (speedAttr != null && speedAttr.method_6199(DILIGENCE_ID) != null) {
            speedAttr.method_6200(DILIGENCE_ID);
        }
    }

    private static void resetLuck(class_1657 player) {
        var luckAttr = player.method_5996(class_5134.field_23726);
        if (luckAttr != null && luckAttr.method_6199(LUCK_ID) != null) {
            luckAttr.method_6200(LUCK_ID);
        }
    }

    private static void resetLightness(class_1657 player) {
        var speedAttr = player.method_5996(class_5134.field_23719);
        if (speedAttr != null && speedAttr.method_6199(LIGHTNESS_ID) != null) {
            speedAttr.method_6200(LIGHTNESS_ID);
        }
    }

    /**
     * Spawns a one-item stack at the player's own coordinates rather than at the broken block.
     */
    private static void dropItem(class_1657 player, class_1792 item) {
        class_1542 itemEntity = new class_1542(
                player.method_37908(),
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                new class_1799(item)
        );
        player.method_37908().method_8649(itemEntity);
    }
}
