/*
 * Applies the weapon "passives" that are encoded as substrings in the paths of attribute modifier
 * ids on held items. handleDamage adjusts outgoing melee damage and applies on-hit effects,
 * handleIncomingDamage reduces hits taken, handleKill rewards kills, and tick keeps held-item
 * modifiers and effects in step with what the player is holding. State that must outlive a single
 * hit, such as the fracture-point counter and the overload combo, is stored as entity command tags
 * of the form prefix plus number. These tags are read and written only through the four private
 * helpers at the bottom.
 */
package ru.zenmelor.worka.worka.util.passives;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

public class WeaponPassives {
    private static final class_6862<class_1299<?>> UNDEAD_TAG = 
        class_6862.method_40092(class_7924.field_41266, 
        class_2960.method_60656("undead"));

    /**
     * Only hits whose attacker is a player are modified, and only by the main-hand item. Entries
     * are processed in the component's order, and one entry can trigger several passives if its
     * path contains several keywords. Multipliers therefore scale everything added by earlier
     * entries. For example, with amount 10, heavy blade first (+1.5) and then executioner (×1.25)
     * gives 14.375, while the reverse order gives 14.0.
     */
    public static float handleDamage(class_1309 target, class_1282 source, float amount) {
        class_1297 attacker = source.method_5529();
        // Свои магические удары пассивок (эхо, точка разлома) возвращаются сюда и проходят без изменений
        if (!(attacker instanceof class_1657 player) || source.method_49708(class_8111.field_42349)) return amount;

        class_1799 stack = player.method_6047();
        class_9285 modifiers = stack.method_57824(class_9334.field_49636);
        if (modifiers == null) return amount;

        float finalAmount = amount;
        boolean ignoreArmor = false;

        for (class_9285.class_9287 entry : modifiers.comp_2393()) {
            String path = entry.comp_2396().comp_2447().method_12832();
            
            // The bonus is 15% of the original amount rather than of the running total, so 10
            // becomes +1.5 whatever else has been added.
            if (path.contains("passive_heavy_blade") && target.method_6096() > 0) {
                finalAmount += amount * 0.15f;
            }
            if (path.contains("passive_serrated")) target.method_6092(new class_1293(class_1294.field_5920, 60, 0));
            if (path.contains("passive_executioner") && target.method_6032() < 6.0f) {
                finalAmount *= 1.25f;
            }
            if (path.contains("passive_undead_killer") && target.method_5864().method_20210(UNDEAD_TAG)) {
                finalAmount += 2.0f;
            }
            if (path.contains("passive_synergy") && player.method_6079().method_7909() instanceof class_1829) {
                finalAmount += 1.5f;
            }
            // The counter lives on the target, so every player's hits advance the same count.
            // Values 0 through 3 increment it. The fifth hit sees 4, sets ignoreArmor and resets
            // the counter to 0.
            if (path.contains("passive_fracture_point")) {
                int hits = getTagValue(target, "worka_fracture_");
                if (hits >= 4) {
                    ignoreArmor = true;
                    updateTagValue(target, "worka_fracture_", 0);
                } else {
                    updateTagValue(target, "worka_fracture_", hits + 1);
                }
            }
            // A 5% chance is rolled separately for each matching entry.
            if (path.contains("passive_stun") && player.method_59922().method_43057() < 0.05f) {
                target.method_6092(new class_1293(class_1294.field_5911, 60, 0));
            }
            // This applies only while the player has a positive fall distance and is off the
            // ground.
            if (path.contains("passive_blind_sweep") && player.field_6017 > 0 && !player.method_24828()) {
                target.method_6092(new class_1293(class_1294.field_5919, 30, 0));
            }
            if (path.contains("passive_frost_touch")) {
                target.method_6092(new class_1293(class_1294.field_5909, 40, 1));
            }
            if (path.contains("passive_static") && player.method_37908() != null && player.method_37908().method_8419()) {
                finalAmount += 3.0f;
            }
            if (path.contains("passive_firefly")) {
                target.method_6092(new class_1293(class_1294.field_5912, 160, 0));
            }
            if (path.contains("passive_nether_wrath") && player.method_37908() != null && 
                player.method_37908().method_27983().method_29177().method_12832().contains("nether")) {
                finalAmount *= 1.15f;
            }
            if (path.contains("passive_sunburn") && player.method_37908() != null && player.method_37908().method_8530()) {
                target.method_5639(2.0f);
            }
            if (path.contains("passive_forest_weight") && player.method_37908() != null) {
                var biome = player.method_37908().method_23753(player.method_24515()).method_40230();
                if (biome.isPresent() && biome.get().method_29177().method_12832().contains("forest")) {
                    finalAmount *= 1.12f;
                }
            }
            // Entities within 5 blocks of the player's box are counted, excluding the player
            // itself through the first argument and the target through the predicate. Each living
            // one adds 5%, capped at 10, so 3 nearby gives ×1.15 and 12 nearby gives ×1.5.
            if (path.contains("passive_berserk")) {
                class_238 box = player.method_5829().method_1014(5.0);
                List<class_1297> enemies = player.method_37908().method_8333(player, box, 
                    e -> e instanceof class_1309 && e.method_5805() && e != target);
                finalAmount *= (1.0f + Math.min(enemies.size(), 10) * 0.05f);
            }
            if (path.contains("passive_overload")) {
                int combo = getTagValue(player, "worka_overload_combo_");
                long currentTime = player.method_37908().method_8510();
                long lastHitTime = getLongTagValue(player, "worka_overload_last_");
                
                // Without a last-hit tag the stored time reads 0, so the first hit in a world with
                // more than 100 elapsed ticks always starts from zero.
                if (currentTime - lastHitTime > 100) {
                    combo = 0;
                    updateTagValue(player, "worka_overload_combo_", 0);
                }
                
                // The bonus uses the combo count from before this hit. The first hit adds 0, the
                // second adds 0.5, and the ninth and later hits add 4.0 while they stay within 100
                // ticks of each other.
                float bonus = Math.min(combo, 8) * 0.5f;
                finalAmount += bonus;
                combo = Math.min(combo + 1, 8);
                updateTagValue(player, "worka_overload_combo_", combo);
                updateLongTagValue(player, "worka_overload_last_", currentTime);
                
                player.method_7353(class_2561.method_43470("Overload combo: " + combo + " (+" + bonus + " damage)"), true);
            }
            // The echo hit is 30% of the damage accumulated so far; later entries do not affect
            // it. It uses the damage type that the early return lets through unchanged, which
            // stops it from recursing into the passives.
            if (path.contains("passive_echo") && player.method_59922().method_43057() < 0.15f) {
                target.method_5643(player.method_37908().method_48963().method_48796(class_8111.field_42349, player), finalAmount * 0.3f);
            }
            // Healing is 10% of the running total at this point, before any later multipliers.
            if (path.contains("passive_vampirism")) player.method_6025(finalAmount * 0.1f);
            if (path.contains("passive_backstab")) {
                // Both facings are built from yaw alone with a pitch of 0. A dot product above 0.8
                // means the two entities face within roughly 37 degrees of the same direction, so
                // the player is striking from behind.
                class_243 targetFacing = class_243.method_1030(0, target.method_36454());
                class_243 playerFacing = class_243.method_1030(0, player.method_36454());
                if (targetFacing.method_1026(playerFacing) > 0.8) finalAmount *= 2.0f;
            }
            if (path.contains("passive_vortex_pull")) {
                class_243 diff = player.method_19538().method_1020(target.method_19538());
                // Targets within 1.5 blocks are not pulled, but they still get the +1 damage. A
                // pull sets the target's velocity toward the player at 1.4 with 0.45 upward. The
                // modified flag is set so the new velocity takes effect, and fall distance is
                // cleared so the pull does not cause fall damage.
                if (diff.method_1033() > 1.5) {
                    target.method_18799(diff.method_1029().method_1021(1.4).method_1031(0.0, 0.45, 0.0));
                    target.field_6037 = true;
                    target.field_6017 = 0.0f;
                }
                finalAmount += 1.0f;
            }
        }

        // The full amount is dealt again as a separate hit of the re-entrant damage type, and 0 is
        // returned so the original hit does no damage.
        if (ignoreArmor) {
            target.method_5643(player.method_37908().method_48963().method_48796(class_8111.field_42349, player), finalAmount);
            return 0f;
        }
        
        return finalAmount;
    }

    /**
     * This is meant to be called repeatedly. Effects are reapplied with short durations, 25 to 40
     * ticks, so they lapse soon after the item is no longer held. Both hands are scanned the same
     * way for reach and haste, but blitz and adrenaline only check the main hand.
     */
    public static void tick(class_1657 player) {
        class_1799 mainHandStack = player.method_6047();
        class_1799 offHandStack = player.method_6079();
        boolean hasWarriorHasteInHands = false;
        boolean hasReachMasterInHands = false;

        if (mainHandStack.method_57826(class_9334.field_49636)) {
            class_9285 modifiers = mainHandStack.method_57824(class_9334.field_49636);
            if (modifiers != null) {
                for (class_9285.class_9287 entry : modifiers.comp_2393()) {
                    String path = entry.comp_2396().comp_2447().method_12832();
                    
                    if (path.contains("passive_reach_master")) {
                        hasReachMasterInHands = true;
                        class_1324 reachAttr = player.method_5996(class_5134.field_47759);
                        // Each modifier is added under its own id only if that id is absent, so
                        // repeated calls never stack the same modifier.
                        if (reachAttr != null && reachAttr.method_6199(entry.comp_2396().comp_2447()) == null) {
                            reachAttr.method_26835(entry.comp_2396());
                        }
                    }
                    
                    if (path.contains("passive_warrior_haste")) {
                        hasWarriorHasteInHands = true;
                    }
                }
            }
        }

        if (offHandStack.method_57826(class_9334.field_49636)) {
            class_9285 modifiers = offHandStack.method_57824(class_9334.field_49636);
            if (modifiers != null) {
                for (class_9285.class_9287 entry : modifiers.comp_2393()) {
                    String path = entry.comp_2396().comp_2447().method_12832();
                    
                    if (path.contains("passive_reach_master")) {
                        hasReachMasterInHands = true;
                        class_1324 reachAttr = player.method_5996(class_5134.field_47759);
                        if (reachAttr != null && reachAttr.method_6199(entry.comp_2396().comp_2447()) == null) {
                            reachAttr.method_26835(entry.comp_2396());
                        }
                    }
                    
                    if (path.contains("passive_warrior_haste")) {
                        hasWarriorHasteInHands = true;
                    }
                }
            }
        }

        // When neither hand holds the passive, any modifier on that attribute whose id path
        // contains the keyword is removed. The ids are gathered first so the modifier collection
        // is not changed while it is being iterated.
        if (!hasReachMasterInHands) {
            class_1324 reachAttr = player.method_5996(class_5134.field_47759);
            if (reachAttr != null) {
                List<class_2960> idsToRemove = new ArrayList<>();
                for (class_1322 mod : reachAttr.method_6195()) {
                    if (mod.comp_2447().method_12832().contains("passive_reach_master")) {
                        idsToRemove.add(mod.comp_2447());
                    }
                }
                idsToRemove.forEach(reachAttr::method_6200);
            }
        }

        if (hasWarriorHasteInHands) {
            player.method_6092(new class_1293(class_1294.field_5917, 40, 0, false, false, true));
        } else if (player.method_6059(class_1294.field_5917)) {
            class_1293 effect = player.method_6112(class_1294.field_5917);
            if (effect != null && effect.method_5578() == 0 && !effect.method_5581()) {
                player.method_6016(class_1294.field_5917);
            }
        }

        if (mainHandStack.method_57826(class_9334.field_49636)) {
            class_9285 modifiers = mainHandStack.method_57824(class_9334.field_49636);
            if (modifiers != null) {
                for (class_9285.class_9287 entry : modifiers.comp_2393()) {
                    String path = entry.comp_2396().comp_2447().method_12832();
                    if (path.contains("passive_blitz") && player.method_6118(class_1304.field_6174).method_7960()) {
                        player.method_6092(new class_1293(class_1294.field_5917, 25, 0, false, false, true));
                    }

                    // This applies below 30% health, for example 5 out of 20 (0.25).
                    if (path.contains("passive_adrenaline") && player.method_6032() / player.method_6063() < 0.3f) {
                        player.method_6092(new class_1293(class_1294.field_5917, 25, 1, false, false, true));
                    }
                }
            }
        }

    }

    /**
     * The two passives are found on either hand and only count against direct physical hits. Such
     * a hit needs a non-null attacker and must not be any of the seven excluded damage types.
     * Having both passives multiplies the damage by 0.855, which equals 0.9 × 0.95. Particles and
     * sounds are produced only when the world is not client-side, which the cast to class_3218
     * relies on.
     */
    public static float handleIncomingDamage(class_1657 player, class_1282 source, float amount) {
        float finalAmount = amount;
        boolean hasParry = false;
        boolean hasReinforcedHandle = false;

        for (class_1799 stack : java.util.Arrays.asList(player.method_6047(), player.method_6079())) {
            class_9285 modifiers = stack.method_57824(class_9334.field_49636);
            if (modifiers == null) continue;

            for (class_9285.class_9287 entry : modifiers.comp_2393()) {
                String path = entry.comp_2396().comp_2447().method_12832();
                boolean isDirectPhysical = source.method_5529() != null && 
                                        !source.method_49708(class_8111.field_42349) && 
                                        !source.method_49708(class_8111.field_42329) &&
                                        !source.method_49708(class_8111.field_42342) &&
                                        !source.method_49708(class_8111.field_42345) &&
                                        !source.method_49708(class_8111.field_42356) &&
                                        !source.method_49708(class_8111.field_42325) &&
                                        !source.method_49708(class_8111.field_42350);
                if (path.contains("passive_parry") && isDirectPhysical) {
                    hasParry = true;
                }
                if (path.contains("passive_reinforced_handle") && isDirectPhysical) {
                    hasReinforcedHandle = true;
                }
            }
        }

        if (hasParry && hasReinforcedHandle) {
            finalAmount *= 0.855f;
            if (!player.method_37908().method_8608()) {
                ((class_3218) player.method_37908()).method_14199(class_2398.field_11208, 
                    player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 1, 0, 0, 0, 0);
                player.method_5783(class_3417.field_14833, 0.3f, 1.8f);
            }
        } else if (hasParry) {
            finalAmount *= 0.9f;
            if (!player.method_37908().method_8608()) {
                ((class_3218) player.method_37908()).method_14199(class_2398.field_11205, 
                    player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 1, 0, 0, 0, 0);
                player.method_5783(class_3417.field_15150, 0.4f, 1.5f);
            }
        } else if (hasReinforcedHandle) {
            finalAmount *= 0.95f;
            if (!player.method_37908().method_8608()) {
                ((class_3218) player.method_37908()).method_14199(class_2398.field_11205, 
                    player.method_23317(), player.method_23318() + 0.5, player.method_23321(), 1, 0, 0, 0, 0);
            }
        }


        if (hasParry || hasReinforcedHandle) {
            // This is the percentage shown to the player. For example, 10 reduced to 8.55 reads as
            // "-14.5%".
            float reduction = ((amount - finalAmount) / amount) * 100.0f;
            player.method_7353(
                class_2561.method_43470(String.format("Защита парирования: -%.1f%% урона", reduction))
                    .method_27692(class_124.field_1080), 
                true
            );
        }

        return finalAmount;
    }

    /**
     * Only the killer's main-hand item is checked, and only when the killer is a player.
     */
    public static void handleKill(class_1282 source) {
        if (source.method_5529() instanceof class_1657 player) {
            class_1799 stack = player.method_6047();
            class_9285 modifiers = stack.method_57824(class_9334.field_49636);
            if (modifiers == null) return;

            for (class_9285.class_9287 entry : modifiers.comp_2393()) {
                String path = entry.comp_2396().comp_2447().method_12832();
                // Each matching entry adds 1 food point and a saturation modifier of 0.5.
                if (path.contains("passive_second_wind")) player.method_7344().method_7585(1, 0.5f);
                if (path.contains("passive_battle_frenzy")) player.method_6092(new class_1293(class_1294.field_5904, 100, 0));
            }
        }
    }

    /**
     * This returns the number after the first tag that starts with the prefix. It returns 0 when
     * no tag matches or the suffix is not a valid int. The update helpers keep at most one tag per
     * prefix, so "first" is unambiguous.
     */
    private static int getTagValue(class_1297 entity, String prefix) {
        for (String tag : entity.method_5752()) {
            if (tag.startsWith(prefix)) {
                try {
                    return Integer.parseInt(tag.substring(prefix.length()));
                } catch (Exception e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * This works like getTagValue but parses a long. The overload keys "worka_overload_combo_" and
     * "worka_overload_last_" do not share a prefix, so neither lookup can match the other's tag.
     */
    private static long getLongTagValue(class_1297 entity, String prefix) {
        for (String tag : entity.method_5752()) {
            if (tag.startsWith(prefix)) {
                try {
                    return Long.parseLong(tag.substring(prefix.length()));
                } catch (Exception e) {
                    return 0L;
                }
            }
        }
        return 0L;
    }

    /**
     * Every tag with the prefix is removed before the new one is added, which leaves exactly one.
     * Removal is deferred to a list because the tag collection is being iterated.
     */
    private static void updateTagValue(class_1297 entity, String prefix, int value) {
        List<String> toRemove = new ArrayList<>();
        for (String tag : entity.method_5752()) {
            if (tag.startsWith(prefix)) {
                toRemove.add(tag);
            }
        }
        toRemove.forEach(entity::method_5738);
        entity.method_5780(prefix + value);
    }

    /**
     * This is the long-valued twin of updateTagValue, used to store the world time of the last
     * overload hit.
     */
    private static void updateLongTagValue(class_1297 entity, String prefix, long value) {
        List<String> toRemove = new ArrayList<>();
        for (String tag : entity.method_5752()) {
            if (tag.startsWith(prefix)) {
                toRemove.add(tag);
            }
        }
        toRemove.forEach(entity::method_5738);
        entity.method_5780(prefix + value);
    }


}
