/*
 * Tags a class_1665 projectile with is_gravity_arrow when its owner is set to an entity carrying
 * firing_gravity_anchor. The owner's tag is then removed, so only the next such arrow is marked.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1676.class)
public abstract class ProjectileEntityMixin extends class_1297 {
    /**
     * Declared only to satisfy the class_1297 superclass; mixin code never constructs this class.
     */
    public ProjectileEntityMixin(class_1299<?> type, class_1937 world) { super(type, world); }

    @Inject(method = "setOwner", at = @At("RETURN"))
    private void worka$assignGravityTag(class_1297 owner, CallbackInfo ci) {
        if (owner != null && owner.method_5752().contains("firing_gravity_anchor")) {

            if ((Object) this instanceof class_1665 arrow) {

                arrow.method_5780("is_gravity_arrow");

                // The owner's tag is removed only when an arrow was tagged. Other projectile types
                // leave it in place for a later arrow.
                owner.method_5738("firing_gravity_anchor");
            }
        }
    }
}
