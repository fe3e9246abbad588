/*
 * Mixin on the bow class that puts a mana cost on the discord bow, the only stack
 * worka$getManaCost prices above zero. use is refused while current mana is below the cost. On a
 * server release strong enough to shoot, the cost is deducted, or the release is cancelled if mana
 * fell short while drawing.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.item.ModItems;

@Mixin(class_1753.class)
public class BowShootMixin {

    // Проверка перед использованием
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void worka$preventManaBowUsage(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 stack = user.method_5998(hand);
        float cost = worka$getManaCost(stack);

        if (cost > 0) {
            IPlayerStats stats = WorkaComponents.STATS.get(user);
            // Only the failing case sets a return value. With enough mana the original use runs
            // and nothing is spent yet.
            if (stats.getCurrentMana() < cost) {
                if (!world.field_9236) {
                    user.method_7353(class_2561.method_43470("§cНедостаточно маны!"), true);
                }
                cir.setReturnValue(class_1271.method_22431(stack));
            }
        }
    }

    // Списание маны
    @Inject(method = "onStoppedUsing", at = @At("HEAD"), cancellable = true)
    private void worka$consumeManaOnRelease(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        if (!(user instanceof class_1657 player) || world.field_9236) return;
        if (class_1753.method_7722(((class_1753) (Object) this).method_7881(stack, user) - remainingUseTicks) < 0.1) return; // натянут слишком слабо: выстрела не будет

        float cost = worka$getManaCost(stack); // Используем наш вспомогательный метод
        if (cost > 0) {
            IPlayerStats stats = WorkaComponents.STATS.get(player);
            if (stats.getCurrentMana() >= cost) {
                // Example: with mana 20 and cost 15, the release leaves 5, and the next draw is
                // then refused at use because 5 is below 15.
                stats.setCurrentMana(stats.getCurrentMana() - cost);
            } else {
                // Cancelling at HEAD skips the whole release, so no arrow is fired and nothing is
                // spent.
                ci.cancel();
            }
        }
    }

    @Unique
    private float worka$getManaCost(class_1799 stack) {
        // Every other stack returns 0.0, which both hooks treat as no cost.
        if (stack.method_31574(ModItems.DISCORD_BOW)) return 15.0f;
        return 0.0f;
    }
}
