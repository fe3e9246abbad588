/*
 * Defines a mob that, once a target comes within 3 blocks, stops and counts up a fuse. After
 * fuseLength ticks it sets off a power-0 explosion, then hurts living entities in a 6-block cube,
 * with damage growing with distance and anyone within 2 blocks spared. The nested ignite goal
 * decides each tick whether the fuse runs or resets. The entity tick advances the fuse and, on the
 * server, copies currentFuseTime into the tracked FUSE_TIME value so clients can read progress
 * through getClientFuseTime.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class ReverseCreeperEntity extends class_1588 {
    /**
     * Synced integer that mirrors the fuse count to clients; it is registered with default 0 in
     * the tracker builder below.
     */
    private static final class_2940<Integer> FUSE_TIME =
            class_2945.method_12791(ReverseCreeperEntity.class, class_2943.field_13327);
    /**
     * Ticks needed before the blast; it is also the divisor in getClientFuseTime, so it must stay
     * nonzero.
     */
    private int fuseLength = 30;
    private int currentFuseTime = 0;
    /**
     * Changed only through setIgnited; while it is true and the mob is alive, each tick adds one
     * to currentFuseTime.
     */
    private boolean ignited = false;

    public ReverseCreeperEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createReverseCreeperAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23717, 16.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(FUSE_TIME, 0);
    }

    @Override
    protected void method_5959() {
        field_6201.method_6277(1, new class_1347(this));
        // The ignite goal sits at priority 2, above the chase goal at 3, so once in range it can
        // hold the mob still instead of closing in.
        field_6201.method_6277(2, new ReverseCreeperIgniteGoal(this));
        field_6201.method_6277(3, new class_1366(this, 1.0D, false));
        field_6201.method_6277(4, new class_1394(this, 0.8D));
        field_6201.method_6277(5, new class_1361(this, class_1657.class, 8.0F));

        field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // Always reports failure without acting, so contact attacks do nothing and all harm comes
        // from explodeReverse.
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Runs on both sides; the particle call is limited to the server world, and explodeReverse
        // checks for the server itself.
        if (this.method_5805() && this.ignited) {
            this.currentFuseTime++;

            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11214,
                        this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                        2, 0.2, 0.2, 0.2, -0.1);
            }

            // With fuseLength 30 the blast happens on the 30th ignited tick, about 1.5 seconds at
            // 20 ticks per second.
            if (this.currentFuseTime >= this.fuseLength) {
                this.explodeReverse();
            }
        }

        // Only the server writes the tracked value; clients receive it and read it in
        // getClientFuseTime.
        if (!this.method_37908().field_9236) {
            this.field_6011.method_12778(FUSE_TIME, this.currentFuseTime);
        }
    }

    private void explodeReverse() {
        if (!this.method_37908().field_9236) {
            float radius = 6.0f;

            // Power 0.0 gives the explosion event without its own blast strength; the damage comes
            // from the loop below.
            this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 0.0f, class_1937.class_7867.field_40888);

            ((class_3218) this.method_37908()).method_14199(class_2398.field_11221,
                    this.method_23317(), this.method_23318(), this.method_23321(), 1, 0, 0, 0, 0);

            // A cube of half-width radius, so corners reach farther than 6 blocks: an entity near
            // a corner sits about 10.4 blocks away and takes about 26 damage.
            class_238 box = new class_238(
                    this.method_23317() - radius, this.method_23318() - radius, this.method_23321() - radius,
                    this.method_23317() + radius, this.method_23318() + radius, this.method_23321() + radius
            );

            List<class_1297> entities = this.method_37908().method_8335(this, box);

            for (class_1297 entity : entities) {
                if (entity instanceof class_1309 livingEntity) {
                    double dist = this.method_5739(livingEntity);

                    // Entities close to the blast are spared; damage grows with distance
                    if (dist <= 2.0) {
                        if (this.method_37908() instanceof class_3218 serverWorld) {
                            serverWorld.method_14199(class_2398.field_11201,
                                    livingEntity.method_23317(), livingEntity.method_23320(), livingEntity.method_23321(),
                                    5, 0.2, 0.2, 0.2, 0.1);
                        }
                    } else {
                        // Damage rises linearly with distance, e.g. 3 blocks gives 7.5 and 6
                        // blocks gives 15.
                        float damageAmount = (float) (dist * 2.5);
                        livingEntity.method_5643(this.method_48923().method_48819(this, this), damageAmount);

                        // Normalizing the offset and scaling it by 1.2 gives the horizontal push,
                        // while the vertical push is fixed at 0.4. Coincident positions cannot
                        // reach here, since they fall in the spared range.
                        class_243 diff = livingEntity.method_19538().method_1020(this.method_19538()).method_1029().method_1021(1.2);
                        livingEntity.method_5762(diff.field_1352, 0.4, diff.field_1350);
                    }
                }
            }

            // Removes the mob after the blast, so the fuse cannot fire a second time.
            this.method_31472();
        }
    }

    public void setIgnited(boolean ignited) {
        // The sound plays only on a false-to-true change, so repeated calls each tick while lit
        // stay silent.
        if (ignited && !this.ignited) {
            this.method_5783(class_3417.field_15057, 1.0F, 0.5F);
        }
        this.ignited = ignited;
    }

    /**
     * Adds the partial tick for smooth progress; e.g. FUSE_TIME 15 with tickDelta 0.5 gives 15.5 /
     * 30, about 0.52.
     */
    public float getClientFuseTime(float tickDelta) {
        return (this.field_6011.method_12789(FUSE_TIME) + tickDelta) / this.fuseLength;
    }

    /**
     * Claims the MOVE control, so other movement goals yield while it runs. Each tick it either
     * keeps the fuse lit or clears it.
     */
    static class ReverseCreeperIgniteGoal extends class_1352 {
        private final ReverseCreeperEntity creeper;
        private class_1309 target;

        public ReverseCreeperIgniteGoal(ReverseCreeperEntity creeper) {
            this.creeper = creeper;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            class_1309 livingEntity = this.creeper.method_5968();
            // && binds before ||, so a counting fuse alone keeps the goal eligible even after the
            // target steps beyond 3 blocks.
            return this.creeper.currentFuseTime > 0 || livingEntity != null && this.creeper.method_5739(livingEntity) < 3.0;
        }

        @Override
        public void method_6269() {
            this.creeper.method_5942().method_6340();
            // The target is captured once at start, so a later change of target is seen only when
            // the goal restarts.
            this.target = this.creeper.method_5968();
        }

        @Override
        public void method_6270() {
            this.target = null;
        }

        @Override
        public void method_6268() {
            // A distance of exactly 5 still keeps the fuse lit; between 3 and 5 a fuse already
            // started keeps running.
            if (this.target != null && !(this.creeper.method_5739(this.target) > 5.0)) {
                this.creeper.setIgnited(true);
                this.creeper.method_5942().method_6340();
            } else {
                this.creeper.setIgnited(false);
                // Resetting to zero lets the start check fail on the next tick if the target is
                // now beyond 3 blocks.
                this.creeper.currentFuseTime = 0;
            }
        }
    }
}
