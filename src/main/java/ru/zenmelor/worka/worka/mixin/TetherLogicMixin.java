/*
 * Pairs two living entities hit by arrows from a player holding TETHER_BOW and pulls them toward
 * each other each server tick until they meet, then hurts both and applies an effect. The first
 * hit is kept per shooter UUID in firstTargets. A second hit within 10 blocks moves the pair into
 * activeTethers, tetherTicks and tetherOwners, all keyed by the first target. A static
 * END_SERVER_TICK listener walks activeTethers, moving the pair and ending each tether through
 * handleCollision. Both removal paths in the walk also drop the matching tetherTicks and
 * tetherOwners entries, which keeps the three maps in step.
 */
package ru.zenmelor.worka.worka.mixin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.item.ModItems;

@Mixin(class_1665.class)
public abstract class TetherLogicMixin {

    /**
     * A stale entry is never cleared here; it is overwritten by the shooter's next hit.
     */
    @Unique private static final Map<UUID, class_1309> firstTargets = new HashMap<>();
    @Unique private static final Map<class_1309, class_1309> activeTethers = new HashMap<>(); // Ключ - первый чел, Значение - второй
    /**
     * Counts ticks spent pulling; it is raised only while the pair is still more than 1.4 apart.
     */
    @Unique private static final Map<class_1309, Integer> tetherTicks = new HashMap<>();
    @Unique private static final Map<class_1309, class_1657> tetherOwners = new HashMap<>(); // Ключ - первый чел, Значение - стрелок

    static {
        // Связки тянутся раз в тик сервера, сколько бы стрел ни было в мире (и без них)
        ServerTickEvents.END_SERVER_TICK.register(server -> worka$processTetherFlight());
    }

    @Inject(method = "onEntityHit", at = @At("TAIL"))
    private void worka$applyTetherLogic(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 arrow = (class_1665)(Object)this;
        if (arrow.method_37908().field_9236 || arrow.method_24921() == null) return;

        if (arrow.method_24921() instanceof class_1657 player && player.method_6047().method_31574(ModItems.TETHER_BOW)) {
            if (entityHitResult.method_17782() instanceof class_1309 currentTarget) {
                UUID playerId = player.method_5667();

                // The hit becomes the new first target when none is stored, the stored one fails
                // method_5805, or it is in a different world from the entity just hit; otherwise
                // this hit is the second of a pair.
                if (!firstTargets.containsKey(playerId) || firstTargets.get(playerId) == null || !firstTargets.get(playerId).method_5805() || firstTargets.get(playerId).method_37908() != currentTarget.method_37908()) {
                    firstTargets.put(playerId, currentTarget);
                    // Визуал: Искры на первой жертве
                    if (arrow.method_37908() instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_29644, currentTarget.method_23317(), currentTarget.method_23318() + 1, currentTarget.method_23321(), 20, 0.2, 0.2, 0.2, 0.1);
                    }
                } else {
                    class_1309 targetA = firstTargets.get(playerId);
                    class_1309 targetB = currentTarget;

                    // A second hit on the same entity changes nothing and keeps it as first
                    // target. Example: a method_5739 result of 6 forms a tether, while 12 only
                    // replaces the first target.
                    if (targetA != targetB && targetA.method_5739(targetB) <= 10.0) {
                        // If targetA is already tethered, its partner is replaced and its tick
                        // count restarts at 0.
                        activeTethers.put(targetA, targetB);
                        tetherTicks.put(targetA, 0);
                        tetherOwners.put(targetA, player);
                        // Clearing the pending target means the shooter's next hit starts a fresh
                        // pair.
                        firstTargets.remove(playerId);

                        targetA.method_37908().method_60511(null, targetA.method_23317(), targetA.method_23318(), targetA.method_23321(), class_3417.field_14606, class_3419.field_15248, 1.0f, 1.2f);

                    } else if (targetA != targetB) {
                        // Если чел слишком далеко, обновляем первую цель на новую и пишем об этом
                        firstTargets.put(playerId, targetB);
                        player.method_7353(class_2561.method_43470("Слишком далеко для связки! Обновлена первая цель.").method_27692(class_124.field_1061), true);
                    }
                }
            }
        }
    }

    @Unique
    private static void worka$processTetherFlight() {
        // Returns at once when no tether exists, so the tick listener costs almost nothing then.
        if (activeTethers.isEmpty()) return;

        // An explicit iterator lets finished entries be removed during the walk without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<class_1309, class_1309>> iterator = activeTethers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<class_1309, class_1309> entry = iterator.next();
            class_1309 a = entry.getKey();
            class_1309 b = entry.getValue();

            int ticks = tetherTicks.getOrDefault(a, 0);

            // Since ticks starts at 0 and rises once per pulling tick, a pair still apart after 31
            // pulling ticks is ended. Deaths, world changes and timeouts also go through
            // handleCollision, so they deal the same damage as a real meeting.
            if (!a.method_5805() || !b.method_5805() || a.method_37908() != b.method_37908() || ticks > 30) {
                handleCollision(a, b, tetherOwners.remove(a));
                tetherTicks.remove(a);
                iterator.remove();
                continue;
            }

            // Positions closer than 1.4 count as met and take the else branch.
            double dist = a.method_19538().method_1022(b.method_19538());
            if (dist > 1.4) {
                if (a.method_37908() instanceof class_3218 sw) {
                    drawTetherLine(sw, a.method_19538().method_1031(0, 1, 0), b.method_19538().method_1031(0, 1, 0));
                }

                class_243 diff = b.method_19538().method_1020(a.method_19538());
                // The horizontal pull is normalised and scaled to 0.7, so its speed does not
                // depend on distance; height is handled separately.
                class_243 horizontalDir = new class_243(diff.field_1352, 0, diff.field_1350).method_1029().method_1021(0.7);
                // Vertical speed is 5% of the height gap, clamped to ±0.15: b 2 blocks above gives
                // 0.1, 4 above gives 0.2 clamped to 0.15.
                double yVel = Math.clamp(diff.field_1351 * 0.05, -0.15, 0.15);

                // a moves along the direction and b against it, so they close from both sides;
                // each gets 0.02 added to its vertical part.
                a.method_18800(horizontalDir.field_1352, yVel + 0.02, horizontalDir.field_1350);
                b.method_18800(-horizontalDir.field_1352, -yVel + 0.02, -horizontalDir.field_1350);
                a.field_6037 = true;
                b.field_6037 = true;

                tetherTicks.put(a, ticks + 1);
            } else {
                handleCollision(a, b, tetherOwners.remove(a));
                tetherTicks.remove(a);
                iterator.remove();
            }
        }
    }

    @Unique
    private static void drawTetherLine(class_3218 world, class_243 start, class_243 end) {
        double distance = start.method_1022(end);
        // Two points per block, e.g. a distance of 5.3 gives 10 points at t = 0, 0.1 … 0.9; the
        // end point itself is never drawn, and under 0.5 blocks nothing is drawn.
        int points = (int)(distance * 2);
        for (int i = 0; i < points; i++) {
            double t = i / (double) points;
            double x = start.field_1352 + (end.field_1352 - start.field_1352) * t;
            double y = start.field_1351 + (end.field_1351 - start.field_1351) * t;
            double z = start.field_1350 + (end.field_1350 - start.field_1350) * t;
            world.method_14199(class_2398.field_11211, x, y, z, 1, 0, 0, 0, 0);
        }
    }

    @Unique
    private static void handleCollision(class_1309 a, class_1309 b, class_1297 owner) {
        // Both entities are stopped before damage is dealt.
        a.method_18800(0, 0, 0);
        b.method_18800(0, 0, 0);
        a.field_6037 = true;
        b.field_6037 = true;

        // Base 8 plus 2.5 per owner intelligence, e.g. intelligence 4 gives 18; without a player
        // owner only the base 8 applies.
        float damage = 8.0f;
        if (owner instanceof class_1657 player) {
            damage += WorkaComponents.STATS.get(player).getIntelligence() * 2.5f;
        }

        a.method_5643(a.method_48923().method_48831(), damage);
        b.method_5643(b.method_48923().method_48831(), damage);

        // Effect lasts 60 ticks at amplifier 10 on both entities.
        a.method_6092(new class_1293(class_1294.field_5909, 60, 10));
        b.method_6092(new class_1293(class_1294.field_5909, 60, 10));

        if (a.method_37908() instanceof class_3218 sw) {
            // Midpoint of the two positions; the particle is placed half a block above it.
            class_243 middle = a.method_19538().method_1019(b.method_19538()).method_1021(0.5);
            sw.method_14199(class_2398.field_11221, middle.field_1352, middle.field_1351 + 0.5, middle.field_1350, 1, 0, 0, 0, 0);
        }

        a.method_37908().method_60511(null, a.method_23317(), a.method_23318(), a.method_23321(), class_3417.field_15152, class_3419.field_15248, 1.0f, 1.2f);
    }
}
