/*
 * Applies armor passives by scanning the class_9285 modifier component on four equipment slots and
 * matching substrings of each modifier id's path. tick first collects flags and counts across all
 * pieces, then adjusts attributes and effects once. handleIncomingDamage scales damage for each
 * matching entry. checkSecondWind, applyWisdom and the tooltip builder rely on the same path
 * matching through hasPassive. Because matching uses contains, an id such as "passive_hardening_2"
 * also counts.
 */
package ru.zenmelor.worka.worka.util.passives;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_8103;
import net.minecraft.class_8111;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

public class ArmorPassives {

    /**
     * These ids stay fixed so tick can remove its own modifier by id before adding it again, which
     * keeps it from stacking across ticks.
     */
    private static final class_2960 AMPHIBIAN_MODIFIER_ID = class_2960.method_60655("worka", "amphibian_swim_speed");
    private static final class_2960 MOUNTAINEER_MODIFIER_ID = class_2960.method_60655("worka", "mountaineer_step");

    public static void tick(class_1657 player) {
        int amphibianCount = 0;
        boolean hasMountaineer = false;
        boolean hasLightFilter = false;
        boolean hasColdAura = false;
        boolean hasBerserk = false;
        float kbResistBonus = 0f;

        // The same four slots, in this order, are scanned by tick, handleIncomingDamage and
        // checkSecondWind.
        for (class_1304 slot : List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166)) {
            class_1799 stack = player.method_6118(slot);
            class_9285 modifiers = stack.method_57824(class_9334.field_49636);
            if (modifiers == null) continue;

            for (var entry : modifiers.comp_2393()) {
                String path = entry.comp_2396().comp_2447().method_12832();
                // Adds 0.05 per matching modifier entry, not per piece, so three such entries give
                // 0.15.
                if (path.contains("passive_hardening")) kbResistBonus += 0.05f;
                if (path.contains("passive_light_filter")) {
                    // Sets the flag only when the current dimension's id path contains either
                    // substring.
                    String dim = player.method_37908().method_27983().method_29177().method_12832();
                    if (dim.contains("nether") || dim.contains("end")) hasLightFilter = true;
                }
                if (path.contains("passive_mountaineer")) hasMountaineer = true;
                if (path.contains("passive_amphibian")) amphibianCount++;
                if (path.contains("passive_cold_aura")) hasColdAura = true;
                if (path.contains("passive_berserk")) hasBerserk = true;
                // Triggers when health is below 20% of method_6063(); with 20 as that value,
                // health must be under 4.
                if (path.contains("passive_aegis") && player.method_6032() < (player.method_6063() * 0.2f)) {
                    // method_7904 is checked on the item and method_7906 with 2400 is called right
                    // after applying, so the pair works as a gate against repeated triggering.
                    if (!player.method_7357().method_7904(stack.method_7909())) {
                        player.method_6092(new class_1293(class_1294.field_5907, 200, 1));
                        player.method_7357().method_7906(stack.method_7909(), 2400);
                    }
                }
                if (path.contains("passive_lightweight")) {
                    // Reapplied every tick with a short duration of 20, so the effect only lasts
                    // while the piece stays worn.
                    player.method_6092(new class_1293(class_1294.field_5904, 20, 0, false, false));
                }
            }
        }

        // Removes the modifier every tick and adds it back only while a mountaineer entry exists,
        // so it disappears as soon as the piece is taken off. Its value is 1.0 minus
        // method_6201().
        var stepAttr = player.method_5996(class_5134.field_47761);
        if (stepAttr != null) {
            stepAttr.method_6200(MOUNTAINEER_MODIFIER_ID);
            if (hasMountaineer) {
                stepAttr.method_26835(new class_1322(MOUNTAINEER_MODIFIER_ID, 1.0 - stepAttr.method_6201(), class_1322.class_1323.field_6328));
            }
        }

        var speedAttr = player.method_5996(class_5134.field_23719);
        if (speedAttr != null) {
            // Removal happens every tick. The bonus is added back only while method_5799() or
            // method_5869() is true, at 0.25 per entry: two entries give 0.5.
            speedAttr.method_6200(AMPHIBIAN_MODIFIER_ID);
            if (amphibianCount > 0 && (player.method_5799() || player.method_5869())) {
                float swimBonus = amphibianCount * 0.25f;
                speedAttr.method_26835(new class_1322(AMPHIBIAN_MODIFIER_ID, swimBonus, class_1322.class_1323.field_6330));
                // Two or more amphibian entries also keep a short field_5900 effect going.
                if (amphibianCount >= 2) player.method_6092(new class_1293(class_1294.field_5900, 20, 0, false, false, true));
            } else if (player.method_6059(class_1294.field_5900) && !player.method_6112(class_1294.field_5900).method_5581()) {
                player.method_6016(class_1294.field_5900);
            }
        }

        // Runs only when field_6012 is a multiple of 20. It counts living non-player entities in a
        // box grown by 5, and 5 or more of them trigger the effect.
        if (hasBerserk && player.field_6012 % 20 == 0) {
            class_238 box = player.method_5829().method_1014(5.0);
            List<class_1309> enemies = player.method_37908().method_8390(class_1309.class, box, e -> e.method_5805() && e != player && !(e instanceof class_1657));
            if (enemies.size() >= 5) {
                player.method_6092(new class_1293(class_1294.field_5910, 30, 0, false, false, true));
            }
        }

        var kbAttr = player.method_5996(class_5134.field_23718);
        // The summed hardening bonus is passed every tick, so 0 is passed when no hardening entry
        // was found.
        if (kbAttr != null) kbAttr.method_6192(kbResistBonus);

        // Runs only on multiples of 20 and only while the velocity measure from method_37267() is
        // under 0.01. Every living entity the world returns for the box grown by 3 receives
        // field_5909 for 40.
        if (hasColdAura && player.field_6012 % 20 == 0 && player.method_18798().method_37267() < 0.01) {
            class_238 box = player.method_5829().method_1014(3.0);
            player.method_37908().method_8333(player, box, e -> e instanceof class_1309 && e.method_5805()).forEach(e ->
                    ((class_1309) e).method_6092(new class_1293(class_1294.field_5909, 40, 0)));
        }

        if (hasLightFilter) {
            player.method_6092(new class_1293(class_1294.field_5925, 220, 0, false, false));
        }
    }

    /**
     * Multiplies the amount once per matching entry across all four slots, so two bone-armor
     * entries under field_42247 give 0.85 × 0.85 = 0.7225 of the input. The anti-magic roll
     * returns 0 at once, which skips every later entry, including the reactions on the attacker.
     */
    public static float handleIncomingDamage(class_1657 player, class_1282 source, float amount) {
        float finalAmount = amount;
        for (class_1304 slot : List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166)) {
            class_1799 stack = player.method_6118(slot);
            class_9285 modifiers = stack.method_57824(class_9334.field_49636);
            if (modifiers == null) continue;

            for (var entry : modifiers.comp_2393()) {
                String path = entry.comp_2396().comp_2447().method_12832();
                if (path.contains("passive_bone_armor")) {
                    if (source.method_48789(class_8103.field_42247)) finalAmount *= 0.85f;
                    if (source.method_48793().method_40225(class_8111.field_42349)) finalAmount *= 1.1f;
                }
                if (path.contains("passive_cushioning") && source.method_48789(class_8103.field_42250)) finalAmount *= 0.7f;
                // The roll is drawn separately for each matching entry and only for field_42349
                // sources; a result below 0.15 cancels all damage.
                if (path.contains("passive_anti_magic") && source.method_48793().method_40225(class_8111.field_42349) && player.method_59922().method_43057() < 0.15f) return 0;
                if (path.contains("passive_spiked_collar") && source.method_5529() instanceof class_1309 attacker) {
                    // Deals 1 damage back to the attacker for each matching entry, whatever amount
                    // is finally returned.
                    attacker.method_5643(player.method_37908().method_48963().method_48818(player), 1f);
                }
                if (path.contains("passive_counterattack") && source.method_5529() instanceof class_1309 attacker && player.method_59922().method_43057() < 0.10f) {
                    attacker.method_6092(new class_1293(class_1294.field_5911, 100, 0));
                }
                if (path.contains("passive_echo") && source.method_48793().method_40225(class_8111.field_42349) && player.method_59922().method_43057() < 0.05f) {
                    // Hits only the first class_1309 found within 4 of the player's box, for 4
                    // damage.
                    player.method_37908().method_8333(player, player.method_5829().method_1014(4.0), e -> e instanceof class_1309).stream().findFirst().ifPresent(e -> e.method_5643(player.method_37908().method_48963().method_48831(), 4.0f));
                }
            }
        }
        return finalAmount;
    }

    /**
     * Acts only when the hit is at least the current health. The first slot in scan order with the
     * passive is consumed: health is set to 1 and an effect is applied. Only one piece is used per
     * call, and the method returns true only in that case.
     */
    public static boolean checkSecondWind(class_1657 player, float damageAmount) {
        if (damageAmount < player.method_6032()) return false;

        for (class_1304 slot : List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166)) {
            class_1799 stack = player.method_6118(slot);
            if (hasPassive(stack, "passive_second_wind")) {
                stack.method_7939(0); // Ломаем броню
                player.method_6033(1.0f);
                player.method_6012();
                player.method_6092(new class_1293(class_1294.field_5904, 100, 1));
                return true;
            }
        }
        return false;
    }

    /**
     * Adds 0.15 for each stack in method_31548().field_7548 that carries the passive, then
     * truncates. With two stacks, 10 becomes 13; with one, 7 × 1.15 gives 8.05, which becomes 8.
     */
    public static int applyWisdom(class_1657 player, int xp) {
        float bonus = 1.0f;
        for (class_1799 stack : player.method_31548().field_7548) {
            if (hasPassive(stack, "passive_wisdom")) bonus += 0.15f;
        }
        return (int) (xp * bonus);
    }

    /**
     * Adds the header once, before the first entry whose path contains "passive". Ids that
     * PassiveRegistry does not know add nothing, but the header stays.
     */
    public static void addPassivesToTooltip(class_1799 stack, List<class_2561> tooltip) {
        var modifiers = stack.method_57824(class_9334.field_49636);

        if (modifiers == null) {
            return;
        }

        boolean headerAdded = false;

        for (var entry : modifiers.comp_2393()) {
            String path = entry.comp_2396().comp_2447().method_12832();

            if (path.contains("passive")) {
                if (!headerAdded) {
                    tooltip.add(class_2561.method_43470("◈ Особенности:").method_27692(class_124.field_1065));
                    headerAdded = true;
                }

                // Normalize the modifier path to a registry id of the form "passive_<name>"
                String passiveId = path.replaceAll("_\\d+$", "");

                // A path such as "passive:wisdom" loses "passive" to become ":wisdom", is stripped
                // of its leading separators to "wisdom", and then becomes "passive_wisdom".
                if (!passiveId.startsWith("passive_")) {
                    passiveId = "passive_" + passiveId.replace("passive", "").replaceAll("^[:_]+", "");
                }

                PassiveAbility ability = PassiveRegistry.get(passiveId);

                if (ability != null) {
                    tooltip.add(ability.getFullTooltip());
                }
            }
        }
    }

    /**
     * Returns false when the stack has no modifier component; otherwise it returns true if any
     * entry's path contains the key.
     */
    private static boolean hasPassive(class_1799 stack, String key) {
        var modifiers = stack.method_57824(class_9334.field_49636);

        return modifiers != null && modifiers.comp_2393().stream().anyMatch(m -> m.comp_2396().comp_2447().method_12832().contains(key));
    }
}
