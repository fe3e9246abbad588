/*
 * Mixin on the bow class that makes the bloodsucker bow cost health instead of arrows. use is
 * refused at 4.0 health or less, and otherwise starts drawing without any ammo check. On a server
 * release with enough pull, the mixin builds and fires a plain arrow itself, tags both arrow and
 * shooter for BloodsuckerArrowHitMixin, takes 4.0 health and cancels the normal release. Other
 * bows pass through both hooks untouched.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.zenmelor.worka.worka.item.ModItems;

@Mixin(class_1753.class)
public abstract class BloodsuckerBowShootMixin {

    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void worka$preventUsage(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 stack = user.method_5998(hand);
        if (stack.method_31574(ModItems.BLOODSUCKER_BOW)) {
            // The cutoff is inclusive. Example: a player at 4.0 health cannot draw, while at 4.5
            // the draw works and the shot leaves 0.5.
            if (user.method_6032() <= 4.0f) {
                if (!world.field_9236) {
                    user.method_7353(class_2561.method_43470("§4Вы слишком слабы для этого лука..."), true);
                }
                // Both branches set a return value, which cancels the original use, so its ammo
                // check never runs for this bow.
                cir.setReturnValue(class_1271.method_22431(stack));
            } else {
                user.method_6019(hand);
                cir.setReturnValue(class_1271.method_22428(stack));
            }
        }
    }

    @Inject(method = "onStoppedUsing", at = @At("HEAD"), cancellable = true)
    private void worka$handleCustomShoot(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        if (!world.field_9236 && stack.method_31574(ModItems.BLOODSUCKER_BOW) && user instanceof class_1657 player) {

            // Health is checked again on release because it can drop while drawing. Cancelling
            // here stops the normal release too, so nothing is fired.
            if (player.method_6032() <= 4.0f) {
                ci.cancel();
                return;
            }

            // Вызываем метод лука для расчета прогресса натяжения
            int useTicks = (((class_1753) (Object) this).method_7881(stack, user) - remainingUseTicks);
            float pullProgress = class_1753.method_7722(useTicks);

            // Below 0.1 the hook falls through without cancelling, so the original release runs.
            if (pullProgress >= 0.1f) {
                // Создаем проджектайл сами, как делал Ванильный ArrowItem
                class_1799 arrowStack = new class_1799(class_1802.field_8107);
                class_1744 arrowItem = (class_1744) class_1802.field_8107;

                // Получаем ArrowEntity из стека/контекста
                class_1665 projectile = arrowItem.method_7702(world, arrowStack, player, stack);

                // Задаем скорость по направлению взгляда (ванильный метод)
                projectile.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, pullProgress * 3.0f, 1.0f);

                if (pullProgress == 1.0f) projectile.method_7439(true);

                // The shooter tag is also moved onto the arrow on its first tick by
                // BloodsuckerArrowHitMixin, and the arrow tag is set directly here.
                player.method_5780("just_fired_bloodsucker");
                projectile.method_5780("is_bloodsucker_arrow");

                // The 4.0 health cost is paid only when an arrow is actually fired.
                player.method_6033(player.method_6032() - 4.0f);

                world.method_8649(projectile);
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14600, class_3419.field_15248, 1.0f, 1.0f / (world.method_8409().method_43057() * 0.4f + 1.2f) + pullProgress * 0.5f);

                ci.cancel();
            }
        }
    }
}
