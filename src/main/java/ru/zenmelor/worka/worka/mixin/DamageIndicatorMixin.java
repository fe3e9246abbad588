/*
 * Spawns a damage indicator through DamageIndicatorHelper on the server whenever a class_1309
 * actually takes more than 0.1 damage. Three class_8111 source types are excluded.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.zenmelor.worka.worka.util.DamageIndicatorHelper;

@Mixin(class_1309.class)
public abstract class DamageIndicatorMixin {
    @Inject(method = "damage", at = @At("RETURN"))
    private void worka$onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The return value of damage is read, so blocked hits spawn nothing. Hits of 0.1 or less,
        // such as 0.05, are also ignored.
        if (cir.getReturnValue() && amount > 0.1f) {

            // If the source matches any of these three types, no indicator is spawned.
            if (source.method_49708(class_8111.field_42337) ||
                    source.method_49708(class_8111.field_42335) ||
                    source.method_49708(class_8111.field_42344)) {
                return;
            }

            class_1309 target = (class_1309) (Object) this;

            // Indicators are spawned only in a server world, and the class_3218 cast gives the
            // helper the server world type it takes.
            if (!target.method_37908().field_9236 && target.method_37908() instanceof class_3218 serverWorld) {
                DamageIndicatorHelper.spawnIndicator(serverWorld, target, amount);
            }
        }
    }
}
