/*
 * Gives wolves tagged "worka:summoned_wolf" a limited life bound to a server-player owner. On each
 * server tick such a wolf advances lifeTicks, expires at 600 with particles, applies a short
 * effect to its current target, and every 10 ticks copies the owner's level into its own stats.
 * lifeTicks is written to and read from NBT, so the timer carries across saves. On expiry or death
 * the wolf's UUID is removed from the owner's PACK tracker.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1493;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.component.IPackTracker;
import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;

@Mixin(class_1493.class)
public abstract class WolfEntityMixin extends class_1321 {

    /**
     * Per-wolf counter; it advances only for tagged wolves on the server side.
     */
    @Unique
    private int lifeTicks = 0;

    protected WolfEntityMixin(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void worka$tickUpdate(CallbackInfo ci) {
        class_1493 wolf = (class_1493) (Object) this;

        if (wolf.method_37908().field_9236) return;

        if (wolf.method_5752().contains("worka:summoned_wolf")) {

            // Without a server-player owner the wolf is removed at once, and no pack tracker is
            // updated because there is no owner to reach.
            if (!(wolf.method_35057() instanceof class_3222 owner)) {
                wolf.method_31472();
                return;
            }

            this.lifeTicks++;
            // 600 ticks, about 30 seconds at 20 ticks per second.
            if (this.lifeTicks >= 600) {
                if (wolf.method_37908() instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11203,
                            wolf.method_23317(),
                            wolf.method_23318() + 0.5,
                            wolf.method_23321(),
                            15, 0.3, 0.3, 0.3, 0.05);
                }

                // The owner's tracker drops this UUID before removal, so the pack count stays
                // accurate.
                IPackTracker tracker = WorkaComponents.PACK.get(owner);
                tracker.removeWolf(wolf.method_5667());

                // Удаляем самого волка
                wolf.method_31472();
                return;
            }

            class_1309 target = wolf.method_5968();
            if (target != null && target.method_5805()) {
                // A 2-tick effect with amplifier 0 and no particles, renewed each tick, so it
                // lasts only while the wolf keeps this target.
                target.method_6092(new class_1293(class_1294.field_5912, 2, 0, false, false));
            }

            // Level sync runs every 10 ticks and writes only when the level differs.
            if (wolf.field_6012 % 10 == 0) {
                int ownerLevel = WorkaComponents.STATS.get(owner).getLevel();
                IPlayerStats wolfStats = WorkaComponents.STATS.get(wolf);
                if (wolfStats.getLevel() != ownerLevel) {
                    wolfStats.setLevel(ownerLevel);
                }
            }
        }
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void worka$writeLifeTicks(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10569("worka_life_ticks", this.lifeTicks);
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void worka$readLifeTicks(class_2487 nbt, CallbackInfo ci) {
        // A missing key reads as 0, so wolves saved without it start a fresh 600-tick life.
        this.lifeTicks = nbt.method_10550("worka_life_ticks");
    }

    /**
     * Runs at the start of death handling; the tracker is updated only for tagged wolves whose
     * owner is a server player.
     */
    @Inject(method = "onDeath", at = @At("HEAD"))
    private void worka$onSummonedWolfDeath(class_1282 damageSource, CallbackInfo ci) {
        class_1493 wolf = (class_1493) (Object) this;
        if (wolf.method_37908().field_9236) return;
        if (wolf.method_5752().contains("worka:summoned_wolf") && wolf.method_35057() instanceof class_3222 owner) {
            IPackTracker tracker = WorkaComponents.PACK.get(owner);
            tracker.removeWolf(wolf.method_5667());
        }
    }

    /**
     * Satisfies method_48926 by returning the world from method_37908.
     */
    public class_1924 method_48926() {
        return super.method_37908();
    }
}
