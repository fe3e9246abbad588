/*
 * Lets a class_1753 stack matching ModItems.GLACIAL_NEEDLE shoot using mana instead of the vanilla
 * path. Use starts only when the player has at least 20 current mana. On release on the server, if
 * mana is still 20 or more and the pull is at least 0.1, 20 mana is spent and synced. A field_8107
 * arrow tagged is_glacial_arrow is then spawned with speed scaled by pull, a sound plays, and the
 * vanilla release is cancelled. GlacialArrowHitMixin acts on that tag when the arrow hits.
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

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.item.ModItems;

@Mixin(class_1753.class)
public class GlacialNeedleMixin {

    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void worka$allowManaUsage(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 stack = user.method_5998(hand);

        // Stacks that do not match fall through to the vanilla use.
        if (stack.method_31574(ModItems.GLACIAL_NEEDLE)) {
            IPlayerStats stats = WorkaComponents.STATS.get(user);

            // Mana is only checked here, not spent. Setting a return value on this cancellable
            // HEAD injection skips the rest of the vanilla use in both branches.
            if (stats.getCurrentMana() < 20) {
                if (!world.field_9236) {
                    // The warning is sent only from the server side.
                    user.method_7353(class_2561.method_43470("§bНедостаточно маны (нужно 20)!"), true);
                }
                cir.setReturnValue(class_1271.method_22431(stack));
                return;
            }

            // Starting to use the hand is what later leads to onStoppedUsing, where the shot
            // happens.
            user.method_6019(hand);
            cir.setReturnValue(class_1271.method_22428(stack));
        }
    }

    @Inject(method = "onStoppedUsing", at = @At("HEAD"), cancellable = true)
    private void worka$shootGlacialNeedle(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        if (!world.field_9236 && stack.method_31574(ModItems.GLACIAL_NEEDLE) && user instanceof class_1657 player) {
            IPlayerStats stats = WorkaComponents.STATS.get(player);

            // Mana is checked again on release because it may have changed while the bow was
            // drawn.
            if (stats.getCurrentMana() >= 20) {
                // Ticks held = the method_7881 value minus the ticks left. method_7722 turns that
                // count into the pull value.
                int useTicks = ((class_1753)(Object)this).method_7881(stack, user) - remainingUseTicks;
                float pull = class_1753.method_7722(useTicks);

                // Below 0.1 nothing is spent or cancelled, so the vanilla release runs.
                if (pull >= 0.1f) {
                    stats.setCurrentMana(stats.getCurrentMana() - 20);
                    // The stats component is synced right after the change so the player's client
                    // sees the new mana.
                    WorkaComponents.STATS.sync(player);

                    class_1744 arrowItem = (class_1744)class_1802.field_8107;
                    class_1665 projectile = arrowItem.method_7702(world, new class_1799(class_1802.field_8107), player, stack);

                    // Speed is pull × 3, so a pull of 1.0 gives 3.0. The last argument, 1.0, is
                    // the divergence.
                    projectile.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, pull * 3.0F, 1.0F);
                    // The arrow's field_7572 is set to field_7594 in class_1666.
                    projectile.field_7572 = class_1665.class_1666.field_7594;
                    // This tag is the one GlacialArrowHitMixin checks when the arrow hits.
                    projectile.method_5780("is_glacial_arrow");

                    world.method_8649(projectile);
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_14627, class_3419.field_15248, 1.0F, 1.5F);

                    // Cancelling only after a real shot keeps the vanilla release from also
                    // running.
                    ci.cancel();
                }
            }
        }
    }
}
