/*
 * Adds a push to living targets hit by arrows tagged orc_knockback, after the normal hit handling
 * has run.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_243;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public class ProjectileKnockbackMixin {

    @Inject(method = "onEntityHit", at = @At("TAIL"))
    protected void onHit(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 projectile = (class_1665) (Object) this;

        if (!projectile.method_5752().contains("orc_knockback")) return;

        class_1297 target = entityHitResult.method_17782();
        if (target instanceof class_1309 livingTarget) {
            // Horizontal push: the unit vector from projectile to target, scaled by 1.5. Example:
            // a target 2 blocks due east of the arrow gets (1.5, y, 0).
            class_243 knockback = livingTarget.method_19538().method_1020(projectile.method_19538()).method_1029().method_1021(1.5);

            // The vertical part of the scaled vector is dropped and a fixed 0.5 is used instead,
            // so every hit also lifts the target.
            livingTarget.method_5762(knockback.field_1352, 0.5, knockback.field_1350);
            livingTarget.field_6037 = true;
        }
    }
}
