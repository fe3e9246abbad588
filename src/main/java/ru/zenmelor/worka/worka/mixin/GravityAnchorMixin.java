/*
 * When a server-side class_1665 tagged is_gravity_arrow hits a class_1309, the target gets a
 * strong effect, is pushed sharply downward and is tagged worka_anchored. It runs at HEAD, before
 * the vanilla hit handling.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class GravityAnchorMixin {
    @Inject(method = "onEntityHit", at = @At("HEAD"))
    private void worka$applyGravityAnchor(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 projectile = (class_1665)(Object)this;
        class_1297 target = entityHitResult.method_17782();

        if (!projectile.method_37908().field_9236 && projectile.method_5752().contains("is_gravity_arrow")) {
            if (target instanceof class_1309 livingTarget) {
                // field_5909 for 100 ticks at amplifier 10. The first two flags are false and the
                // last is true.
                livingTarget.method_6092(new class_1293(class_1294.field_5909, 100, 10, false, false, true));
                // Horizontal velocity is kept, and vertical velocity is replaced with -4 whatever
                // it was before.
                livingTarget.method_18800(livingTarget.method_18798().field_1352, -4.0, livingTarget.method_18798().field_1350);
                // field_6037 is set right after the velocity change.
                livingTarget.field_6037 = true;
                // Tag added to the target; nothing in this mixin reads or removes it.
                livingTarget.method_5780("worka_anchored");
            }
        }
    }
}
