/*
 * Two hooks on class_1665 share a per-shooter tag, "marked_by_" plus the shooter's method_5845.
 * When an arrow tagged eagle_eye_arrow and fired by a class_1657 hits a class_1309, the tag moves
 * onto that entity and a 200-tick effect is applied. While other such arrows from the same player
 * are in flight, each server tick bends them toward a marked, living entity within 50 blocks. The
 * mark must be set by a hit before any homing can happen.
 */
package ru.zenmelor.worka.worka.mixin;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_243;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class EagleEyeLogicMixin {

    @Inject(method = "tick", at = @At("TAIL"))
    private void worka$eagleEyeHoming(CallbackInfo ci) {
        class_1665 arrow = (class_1665) (Object) this;
        // Homing is skipped on the client, when method_24828 is true, and when the arrow has no
        // method_24921 value.
        if (arrow.method_37908().field_9236 || arrow.method_24828() || arrow.method_24921() == null) return;

        if (arrow.method_5752().contains("eagle_eye_arrow") && arrow.method_24921() instanceof class_1657 player) {
            // The tag includes the shooter's id, so marks made by different players do not steer
            // each other's arrows.
            String markerTag = "marked_by_" + player.method_5845();

            List<? extends class_1297> targets = arrow.method_37908().method_8390(
                    class_1309.class,
                    arrow.method_5829().method_1014(50.0D),
                    e -> e.method_5752().contains(markerTag) && e.method_5805()
            );

            if (!targets.isEmpty()) {
                // The first entity in the query result is used, with no sorting by distance.
                class_1297 target = targets.get(0);
                // Aims at half the target's method_17682 above its position rather than at its
                // base.
                class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 2.0, 0);
                class_243 diff = targetPos.method_1020(arrow.method_19538());
                class_243 velocity = arrow.method_18798();

                // Steer towards the marked target while keeping the current speed
                arrow.method_18799(velocity.method_35590(diff.method_1029().method_1021(velocity.method_1033()), 0.2));
            }
        }
    }

    /**
     * Runs at HEAD of onEntityHit, so the mark is set before the hit itself is handled.
     */
    @Inject(method = "onEntityHit", at = @At("HEAD"))
    private void worka$markTarget(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 arrow = (class_1665) (Object) this;
        if (arrow.method_37908().field_9236 || arrow.method_24921() == null) return;

        if (arrow.method_5752().contains("eagle_eye_arrow") && arrow.method_24921() instanceof class_1657 player) {
            if (entityHitResult.method_17782() instanceof class_1309 target) {
                String markerTag = "marked_by_" + player.method_5845();

                // Hitting an entity that already carries this player's tag changes nothing, and
                // the effect is not renewed.
                if (!target.method_5752().contains(markerTag)) {
                    // Clears this player's tag from entities within 100 blocks of the new target,
                    // so only one carries it there. Tagged entities farther away keep theirs.
                    arrow.method_37908().method_8390(
                                    class_1309.class,
                                    target.method_5829().method_1014(100.0D),
                                    e -> e.method_5752().contains(markerTag)
                            )
                            .forEach(e -> e.method_5738(markerTag));

                    target.method_5780(markerTag);
                    // Effect field_5912 for 200 ticks at amplifier 0, with both boolean flags
                    // false.
                    target.method_6092(new class_1293(class_1294.field_5912, 200, 0, false, false));
                }
            }
        }
    }
}
