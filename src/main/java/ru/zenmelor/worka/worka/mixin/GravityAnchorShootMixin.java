/*
 * When a class_1753 stack matching ModItems.GRAVITY_ANCHOR_BOW is released on the server, the user
 * is tagged firing_gravity_anchor. It runs at HEAD, before the vanilla release.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.item.ModItems;

@Mixin(class_1753.class)
public class GravityAnchorShootMixin {
    @Inject(method = "onStoppedUsing", at = @At("HEAD"))
    private void worka$markPlayerForGravity(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        // The tag is added on every release, whatever the pull and whether or not an arrow is
        // fired, and nothing here removes it.
        if (!world.field_9236 && stack.method_31574(ModItems.GRAVITY_ANCHOR_BOW)) {
            user.method_5780("firing_gravity_anchor");
        }
    }
}
