/*
 * Makes arrows shot by a living entity holding SPLIT_BOW deal splash damage around the entity they
 * hit. Tagging happens on the arrow's tick where field_6012 equals 1. The splash runs at the end
 * of the normal hit handling, on the server only. Splash damage is taken from the SPLIT_BOW entry
 * in ItemLevelConfig, not from the arrow itself.
 */
package ru.zenmelor.worka.worka.mixin;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.item.ModItems;
import ru.zenmelor.worka.worka.util.ItemLevelConfig;

@Mixin(class_1665.class)
public abstract class SplitArrowMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void worka$markSplitArrow(CallbackInfo ci) {
        class_1665 arrow = (class_1665) (Object) this;

        // Any class_1309 shooter qualifies here, and the bow may be in either hand.
        if (arrow.field_6012 == 1 && !arrow.method_37908().field_9236) {
            if (arrow.method_24921() instanceof class_1309 shooter) {
                if (shooter.method_6047().method_31574(ModItems.SPLIT_BOW) ||
                        shooter.method_6079().method_31574(ModItems.SPLIT_BOW)) {
                    arrow.method_5780("is_split_arrow");
                }
            }
        }
    }

    @Inject(method = "onEntityHit", at = @At("TAIL"))
    private void worka$onSplitHit(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 arrow = (class_1665) (Object) this;

        if (!arrow.method_5752().contains("is_split_arrow") || arrow.method_37908().field_9236) return;

        class_1297 mainTarget = entityHitResult.method_17782();

        if (arrow.method_24921() instanceof class_1309 shooter && arrow.method_37908() instanceof class_3218 world) {
            ItemLevelConfig.WeaponData data = ItemLevelConfig.getData(ModItems.SPLIT_BOW);
            // Without a config entry for the bow, the hit stays a normal arrow hit with no splash.
            if (data == null) return;

            // Фиксированное значение ловкости (10)
            float dexterity = 10.0f;
            // Example: baseDamage 5, strengthMultiplier 0.5 gives (5 + 10 * 0.5) * 0.7 = 7 per
            // nearby entity.
            float splitDamage = (data.baseDamage() + (dexterity * data.strengthMultiplier())) * 0.7f; // 70% от силы основного удара

            double radius = 4.0D;
            // Grows the main target's bounding box by 4 blocks on every side.
            class_238 area = mainTarget.method_5829().method_1014(radius);

            // Excludes the main target, the shooter and dead entities, so the main target is not
            // hit twice and the shooter takes no splash.
            List<class_1309> nearbyEntities = world.method_8390(
                    class_1309.class, area,
                    e -> e != mainTarget && e != shooter && e.method_5805()
            );

            // The source has the arrow as the direct entity and the shooter as the attacker.
            class_1282 damageSource = arrow.method_48923().method_48803(arrow, shooter);

            for (class_1309 nearby : nearbyEntities) {
                nearby.method_5643(damageSource, splitDamage);

                world.method_14199(class_2398.field_11213, nearby.method_23317(), nearby.method_23320(), nearby.method_23321(), 3, 0.1D, 0.1D, 0.1D, 0.05D);
            }

            // The sound plays once at the main target even when no nearby entity was hit.
            world.method_43128(null, mainTarget.method_23317(), mainTarget.method_23318(), mainTarget.method_23321(), class_3417.field_14905, class_3419.field_15248, 0.5F, 2.0F);
        }
    }
}
