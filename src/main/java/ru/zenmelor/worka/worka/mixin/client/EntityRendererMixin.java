/*
 * Hooks the start of the label check for entities that are class_1308 instances and forces it to
 * false in three cases: the entity is more than 20 blocks from the client player, it fails
 * method_6057 against that player, or it is at full health and not under the crosshair. In every
 * other case, including other entity types and a missing player, the original check decides.
 */
package ru.zenmelor.worka.worka.mixin.client;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_897.class)
public abstract class EntityRendererMixin<T extends class_1297> {

    @Inject(method = "hasLabel", at = @At("HEAD"), cancellable = true)
    private void worka$controlLabelVisibility(T entity, CallbackInfoReturnable<Boolean> cir) {
        if (entity instanceof class_1308 mob) {
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null) return;

            // Uses the squared distance, so it is compared with 400 (20 squared) and needs no
            // square root.
            double distSq = entity.method_5858(client.field_1724);

            // Hide labels beyond 20 blocks
            if (distSq > 400.0) {
                cir.setReturnValue(false);
                return;
            }

            if (!client.field_1724.method_6057(entity)) {
                cir.setReturnValue(false);
                return;
            }

            // True only for an entity hit whose entity is this one; the type check guards the
            // cast.
            boolean isLookingAt = client.field_1765 != null &&
                    client.field_1765.method_17783() == class_239.class_240.field_1331 &&
                    ((class_3966) client.field_1765).method_17782() == entity;

            // Full-health mobs only show a label when targeted
            if (!isLookingAt && mob.method_6032() == mob.method_6063()) {
                // A damaged or targeted mob falls through with no return value set, so the
                // original method decides.
                cir.setReturnValue(false);
            }
        }
    }
}
