/*
 * Mixin on the arrow base class that links a bloodsucker bow shot to its arrow through string
 * tags. A tag on the shooter is moved onto the arrow during the arrow's first tick. After each
 * entity hit, an arrow carrying the arrow tag heals its living server-player owner by 4.0 and
 * shows particles.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1665;
import net.minecraft.class_2398;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public class BloodsuckerArrowHitMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void worka$markBloodArrow(CallbackInfo ci) {
        class_1665 arrow = (class_1665) (Object) this;
        // The check runs only when field_6012 is exactly 1 and the owner is a server player.
        // Removing the shooter's tag means at most one arrow picks it up per shot.
        if (arrow.field_6012 == 1 && arrow.method_24921() instanceof class_3222 shooter) {
            if (shooter.method_5752().contains("just_fired_bloodsucker")) {
                arrow.method_5780("is_bloodsucker_arrow");
                shooter.method_5738("just_fired_bloodsucker");
            }
        }
    }

    /**
     * This injects at RETURN, so the heal follows the normal hit logic. A dead owner (method_5805
     * false) is not healed.
     */
    @Inject(method = "onEntityHit", at = @At("RETURN"))
    private void worka$healOnHit(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 arrow = (class_1665) (Object) this;
        if (arrow.method_5752().contains("is_bloodsucker_arrow")) {
            class_1297 owner = arrow.method_24921();
            if (owner instanceof class_3222 player && player.method_5805()) {
                // Исцеление стрелка
                player.method_6025(4.0f);

                // Частицы
                player.method_51469().method_14199(class_2398.field_11201,
                        player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                        3, 0.2, 0.2, 0.2, 0.1);
            }
        }
    }
}
