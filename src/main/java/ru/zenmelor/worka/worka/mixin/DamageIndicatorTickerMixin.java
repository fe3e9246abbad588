/*
 * Removes every class_8113 tagged worka:damage_indicator once its field_6012 counter is above 30.
 * The check runs at the start of each tick.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_8113;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8113.class)
public abstract class DamageIndicatorTickerMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void worka$autoRemove(CallbackInfo ci) {
        class_8113 self = (class_8113) (Object) this;
        if (self.method_5752().contains("worka:damage_indicator")) {
            // At HEAD, removal happens on the first tick that sees 31 or more, before the rest of
            // that tick runs.
            if (self.field_6012 > 30) {
                self.method_31472();
            }
        }
    }
}
