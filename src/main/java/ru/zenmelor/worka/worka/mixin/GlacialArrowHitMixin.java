/*
 * Adds effects when an arrow tagged is_glacial_arrow hits a class_1309. The target gets two
 * 100-tick effects, and field_10382 blocks at and just below its position are replaced with
 * field_10110. It runs at TAIL, after the vanilla hit handling.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public class GlacialArrowHitMixin {
    @Inject(method = "onEntityHit", at = @At("TAIL"))
    private void worka$applyFrostBite(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 projectile = (class_1665)(Object)this;
        class_1297 target = entityHitResult.method_17782();

        // Only arrows tagged is_glacial_arrow reach the effects below. The server-side check in
        // this test covers only the is_gravity_arrow case.
        if ((!projectile.method_37908().field_9236 && projectile.method_5752().contains("is_gravity_arrow")) || projectile.method_5752().contains("is_glacial_arrow")) {

            if (projectile.method_5752().contains("is_glacial_arrow") && target instanceof class_1309 living) {
                // field_5909 at amplifier 4 and field_5911 at amplifier 1, each for 100 ticks.
                living.method_6092(new class_1293(class_1294.field_5909, 100, 4));
                living.method_6092(new class_1293(class_1294.field_5911, 100, 1));

                // Freeze water around the target
                class_2338 pos = living.method_24515();
                // The box spans offsets -1 to 1 horizontally and -1 to 0 vertically: 3 × 2 × 3 =
                // 18 positions, covering the target's own layer and the one below it.
                for (class_2338 p : class_2338.method_10097(pos.method_10069(-1, -1, -1), pos.method_10069(1, 0, 1))) {
                    if (projectile.method_37908().method_8320(p).method_27852(class_2246.field_10382)) {
                        projectile.method_37908().method_8501(p, class_2246.field_10110.method_9564());
                    }
                }
            }
        }
    }
}
