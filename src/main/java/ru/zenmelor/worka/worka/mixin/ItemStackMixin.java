/*
 * Hands every stack to ItemAttributeGenerator.applyRandomStats at the head of its inventoryTick,
 * but only where field_9236 is false. The call repeats on every tick for the same stack.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.util.ItemAttributeGenerator;

@Mixin(class_1799.class)
public class ItemStackMixin {

    @Inject(at = @At("HEAD"), method = "inventoryTick")
    private void onInventoryTick(class_1937 world, class_1297 entity, int slot, boolean selected, CallbackInfo ci) {
        // Логика работает только на сервере (чтобы статы были едины для всех)
        if (!world.field_9236) {
            ItemAttributeGenerator.applyRandomStats((class_1799) (Object) this);
        }
    }
}
