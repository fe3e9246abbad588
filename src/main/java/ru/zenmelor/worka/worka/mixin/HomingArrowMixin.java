/*
 * Adds homing to the tick of this projectile type and runs at its tail. On the tick when
 * field_6012 is 1, and only where field_9236 is false, a projectile gets the "is_homing" tag if
 * its method_24921 owner is a class_1309 holding HOMING_BOW in either hand. From field_6012 2 on,
 * any tagged projectile that has an owner and is not on the ground turns toward the nearest live
 * entity in a box widened by 15.0 that isTargetVisible can reach. The tag is the only state kept
 * between ticks, so marking must come before steering.
 */
package ru.zenmelor.worka.worka.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.item.ModItems;

@Mixin(class_1665.class)
public abstract class HomingArrowMixin {

    @Inject(method = "tick", at = @At("TAIL"))
    private void worka$applyHomingLogic(CallbackInfo ci) {
        // Явно определяем тип для компилятора
        class_1665 arrow = (class_1665) (Object) this;

        // Теги
        if (arrow.field_6012 == 1 && !arrow.method_37908().field_9236 && arrow.method_24921() instanceof class_1309 shooter) {
            if (shooter.method_6047().method_31574(ModItems.HOMING_BOW) || shooter.method_6079().method_31574(ModItems.HOMING_BOW)) {
                arrow.method_5780("is_homing");
            }
        }

        // Untagged projectiles return here, so only those tagged at age 1 pay for the entity
        // search below.
        if (!arrow.method_5752().contains("is_homing")) return;

        // Самонаведение
        if (!arrow.method_24828() && arrow.field_6012 >= 2 && arrow.method_24921() != null) {
            class_238 searchBox = arrow.method_5829().method_1014(15.0);
            List<class_1309> targets = arrow.method_37908().method_8390(class_1309.class, searchBox,
                    entity -> entity.method_5805() && entity != arrow.method_24921());

            // The loop keeps the smallest method_5858 value among visible candidates. Starting at
            // Double.MAX_VALUE means the first visible target always wins. If none is visible,
            // closestTarget stays null and the velocity is left as it was.
            class_1309 closestTarget = null;
            double minDistance = Double.MAX_VALUE;

            for (class_1309 target : targets) {
                if (isTargetVisible(arrow, target)) {
                    double dist = arrow.method_5858(target);
                    if (dist < minDistance) {
                        minDistance = dist;
                        closestTarget = target;
                    }
                }
            }

            if (closestTarget != null) {
                // Aims above the target's position by 0.6 of method_17682 rather than at its base.
                // For example, a value of 2.0 puts the aim point 1.2 up.
                class_243 targetPos = closestTarget.method_19538().method_1031(0, closestTarget.method_17682() * 0.6, 0);
                class_243 arrowPos = arrow.method_19538();
                class_243 dirToTarget = targetPos.method_1020(arrowPos).method_1029();

                class_243 velocity = arrow.method_18798();
                // Keeping the old speed means the vector mixed in below only changes direction,
                // not how fast the target vector is.
                double speed = velocity.method_1033();

                // Moves the velocity 0.2 of the way toward a vector of the same speed pointed at
                // the target, so the turn is spread over several ticks instead of snapping.
                class_243 newVelocity = velocity.method_35590(dirToTarget.method_1021(speed), 0.2);

                arrow.method_18799(newVelocity);
                arrow.field_6007 = true;
                arrow.field_6037 = true;
            }
        }
    }

    /**
     * Line-of-sight test for the search loop. It casts from the projectile's position to the
     * target's position raised by method_18381, passing the projectile itself into the context. It
     * returns true only when the hit type equals field_1333.
     */
    private boolean isTargetVisible(class_1297 arrow, class_1297 target) {
        class_3959 context = new class_3959(
                arrow.method_19538(),
                target.method_19538().method_1031(0, target.method_18381(target.method_18376()), 0),
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                arrow);
        class_239 result = arrow.method_37908().method_17742(context);
        return result.method_17783() == class_239.class_240.field_1333;
    }
}
