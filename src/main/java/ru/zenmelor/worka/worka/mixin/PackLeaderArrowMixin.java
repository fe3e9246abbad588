/*
 * Turns arrows fired by a server player holding PACK_LEADER_BOW into zero-damage markers. The tick
 * hook tags such an arrow once, on the tick where field_6012 equals 1. On hit, the tag replaces
 * normal hit handling. The hook sets the shooter's existing summoned wolves to the shooter's level
 * and points them at the target. If the shooter's IPackTracker allows it, it also spawns one new
 * tamed wolf at the target. The spawned wolves carry the worka:summoned_wolf tag, which
 * MobLevelMixin reads to copy their level.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1665;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.component.IPackTracker;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.item.ModItems;

@Mixin(class_1665.class)
public abstract class PackLeaderArrowMixin {

    @Shadow public abstract void method_7438(double damage);

    @Inject(method = "tick", at = @At("HEAD"))
    private void worka$markPackArrow(CallbackInfo ci) {
        class_1665 arrow = (class_1665) (Object) this;

        // The equality check makes the tagging run a single time per arrow, and only on the
        // server.
        if (arrow.field_6012 == 1 && !arrow.method_37908().field_9236) {
            if (arrow.method_24921() instanceof class_3222 shooter) {
                if (shooter.method_6047().method_31574(ModItems.PACK_LEADER_BOW) ||
                        shooter.method_6079().method_31574(ModItems.PACK_LEADER_BOW)) {

                    arrow.method_5780("is_pack_arrow");
                    // Sets the arrow's damage to 0 through the shadowed method, so a tagged arrow
                    // deals none of its own.
                    this.method_7438(0.0);
                }
            }
        }
    }

    @Inject(method = "onEntityHit", at = @At("HEAD"), cancellable = true)
    private void worka$onPackHit(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 arrow = (class_1665) (Object) this;

        if (!arrow.method_5752().contains("is_pack_arrow") || arrow.method_37908().field_9236) return;
        // Vanilla hit handling is cancelled for every tagged arrow. If the shooter or world checks
        // below fail, the arrow is left as it is.
        ci.cancel();

        if (arrow.method_24921() instanceof class_3222 shooter && arrow.method_37908() instanceof class_3218 world) {
            // A non-living hit target only removes the arrow; no wolves are commanded or spawned.
            if (!(entityHitResult.method_17782() instanceof class_1309 target)) {
                arrow.method_31472();
                return;
            }

            int shooterLevel = WorkaComponents.STATS.get(shooter).getLevel();

            // Scans every entity in the world, not just nearby ones, to find the shooter's
            // summoned wolves. They get the shooter's current level and a 600 anger value toward
            // the target.
            for (class_1297 entity : world.method_27909()) {
                if (entity instanceof class_1493 wolf && shooter.equals(wolf.method_35057())) {
                    if (wolf.method_5752().contains("worka:summoned_wolf")) {
                        WorkaComponents.STATS.get(wolf).setLevel(shooterLevel);
                        wolf.method_5980(target);
                        wolf.method_29513(target.method_5667());
                        wolf.method_29514(600);
                    }
                }
            }

            IPackTracker packTracker = WorkaComponents.PACK.get(shooter);
            // The new wolf is spawned before its STATS level is set. The tick hook in
            // MobLevelMixin picks up that level on its next run, and the 1200 anger value is twice
            // that of the existing wolves.
            if (packTracker.canSummon()) {
                class_1493 wolf = class_1299.field_6055.method_5883(world);
                if (wolf != null) {
                    wolf.method_5808(target.method_23317(), target.method_23318(), target.method_23321(), 0.0f, 0.0f);
                    wolf.method_6170(shooter);
                    wolf.method_6173(true, true);

                    wolf.method_5780("worka:summoned_wolf");
                    wolf.method_5780("worka:timed_spawn");

                    world.method_8649(wolf);

                    WorkaComponents.STATS.get(wolf).setLevel(shooterLevel);

                    wolf.method_5980(target);
                    wolf.method_29513(target.method_5667());
                    wolf.method_29514(1200);

                    packTracker.addWolf(wolf);

                    world.method_8396(null, wolf.method_24515(), class_3417.field_15117, class_3419.field_15254, 1.0f, 1.2f);
                }
            }
            // The arrow is removed after every hit on a living target, whether or not a wolf was
            // spawned.
            arrow.method_31472();
        }
    }
}
