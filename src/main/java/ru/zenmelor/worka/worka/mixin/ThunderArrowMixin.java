/*
 * Tags arrows shot while a THUNDER_BOW is in either hand, then on an entity hit gives a
 * one-in-four chance to strike the target with a lightning entity and extra damage scaled by
 * shooter intelligence. The "is_thunder_arrow" tag is the only state linking the tick hook to the
 * hit hook.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1665;
import net.minecraft.class_3218;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.item.ModItems;

@Mixin(class_1665.class)
public abstract class ThunderArrowMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void worka$markThunderArrow(CallbackInfo ci) {
        class_1665 arrow = (class_1665)(Object)this;
        // Runs only when field_6012 equals 1, so each arrow is checked once, not on every tick.
        if (arrow.field_6012 == 1) {
            if (arrow.method_37908().field_9236) return;
            if (arrow.method_24921() instanceof class_1309 shooter) {
                if (shooter.method_6047().method_31574(ModItems.THUNDER_BOW) ||
                        shooter.method_6079().method_31574(ModItems.THUNDER_BOW)) {
                    arrow.method_5780("is_thunder_arrow");
                }
            }
        }
    }

    @Inject(method = "onEntityHit", at = @At("TAIL"))
    private void worka$onThunderHit(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 arrow = (class_1665)(Object)this;

        // Untagged arrows leave at once, before any world or shooter lookups.
        if (!arrow.method_5752().contains("is_thunder_arrow")) return;
        if (arrow.method_37908().field_9236) return;

        if (arrow.method_24921() instanceof class_1309 shooter) {
            if (arrow.method_37908() instanceof class_3218 world) {

                // method_43057 gives a float in [0, 1), so about 25% of tagged hits summon
                // lightning.
                if (world.field_9229.method_43057() <= 0.25f) {
                    IPlayerStats stats = WorkaComponents.STATS.get(shooter);

                    // Creation can yield null; damage is dealt only when the lightning entity was
                    // made.
                    class_1538 lightning = class_1299.field_6112.method_5883(world);

                    if (lightning != null) {
                        lightning.method_24203(entityHitResult.method_17782().method_23317(), entityHitResult.method_17782().method_23318(), entityHitResult.method_17782().method_23321());
                        world.method_8649(lightning);

                        // This damage is only intelligence × 2.5, added on top of the lightning
                        // itself: intelligence 4 gives 10, intelligence 0 gives none.
                        float lightningDamage = stats.getIntelligence() * 2.5f;
                        entityHitResult.method_17782().method_5643(world.method_48963().method_48809(), lightningDamage);
                    }
                }
            }
        }
    }
}
