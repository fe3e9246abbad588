/*
 * A fireball that sets its target alight and, when flagged as split, bursts into a ring of six
 * smaller non-splitting fireballs on any impact. The four-argument constructor uses the static
 * ENTITY_TYPE, which must be assigned before it runs; scatter builds shards through it too. spared
 * links each shard to the entity its parent hit, so the shards pass through that entity. The split
 * flag is kept in NBT.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3855;
import net.minecraft.class_3966;

public class SplitFireballEntity extends class_3855 {
    /**
     * Public, static and assigned outside this class; both the four-argument constructor and
     * scatter read it.
     */
    public static class_1299<SplitFireballEntity> ENTITY_TYPE;

    private static final int SHARDS = 6;
    private static final int MAX_AGE = 200;

    /**
     * Only fireballs created with true scatter. Shards always end up false, so splitting stops
     * after one level.
     */
    private boolean split;
    /**
     * Stays null for block hits, and it is not saved to NBT.
     */
    private class_1297 spared; // Цель, в которую попал родительский шар: осколки её не трогают

    public SplitFireballEntity(class_1299<? extends class_3855> entityType, class_1937 world) {
        super(entityType, world);
    }

    public SplitFireballEntity(class_1937 world, class_1309 owner, class_243 velocity, boolean split) {
        super(ENTITY_TYPE, owner, velocity, world);
        this.split = split;
        // Длина вектора задаёт скорость: и начальную, и разгон
        this.field_51893 = velocity.method_1033();
        this.method_18799(velocity);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // A fireball still flying after 200 ticks of age is removed, and only on the server.
        if (!this.method_37908().field_9236 && this.field_6012 > MAX_AGE) {
            this.method_31472(); // Гаснет, если ни во что не попал
        }
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        // A null spared excludes nothing, so the parent's normal hit rules apply.
        return entity != this.spared && super.method_26958(entity);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        if (this.method_37908().field_9236) return;
        class_1297 target = entityHitResult.method_17782();
        // Fire ticks are saved before igniting so they can be put back if the hit is rejected.
        int fireTicks = target.method_20802();
        target.method_5639(5.0F);
        // Split parents hit for 6 and shards for 4. When method_5643 returns false, the earlier
        // fire time is restored, so an unhurt target is not left burning by this hit.
        if (!target.method_5643(this.method_48923().method_48804(this, this.method_24921()), this.split ? 6.0F : 4.0F)) {
            target.method_20803(fireTicks);
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // The parent call runs first and routes entity hits to method_7454, so the target is
        // damaged before any shards appear.
        super.method_7488(hitResult);
        if (this.method_37908().field_9236) return;
        if (this.split) {
            // Block hits give null, so shards from a block impact spare no one.
            class_1297 hitEntity = hitResult instanceof class_3966 entityHit ? entityHit.method_17782() : null;
            scatter(hitResult.method_17784(), hitEntity);
        }
        // Every collision removes this fireball, split or not.
        this.method_31472();
    }

    // Разлетается кольцом мелких огненных шаров
    private void scatter(class_243 impact, class_1297 hitEntity) {
        // Shards start 0.4 blocks back along the flight direction and 0.3 up from the impact
        // point, which puts them on the near side of whatever was hit.
        class_243 back = this.method_18798().method_1029().method_1021(0.4);
        class_243 origin = impact.method_1020(back).method_1031(0, 0.3, 0);
        // A random start angle in [0, 2π) turns the ring differently on each burst; shards then
        // sit 2π/6 = 60° apart.
        double turn = this.field_5974.method_43058() * Math.PI * 2.0;
        for (int i = 0; i < SHARDS; i++) {
            double angle = turn + i * Math.PI * 2.0 / SHARDS;
            // Each direction points outward with a slight downward tilt and is scaled to length
            // 0.1. At angle 0, (1, -0.15, 0) normalises to about (0.989, -0.148, 0) and becomes
            // about (0.099, -0.015, 0).
            class_243 dir = new class_243(Math.cos(angle), -0.15, Math.sin(angle)).method_1029().method_1021(0.1);
            SplitFireballEntity shard = this.method_24921() instanceof class_1309 owner
                    ? new SplitFireballEntity(this.method_37908(), owner, dir, false)
                    : new SplitFireballEntity(ENTITY_TYPE, this.method_37908());
            // A shard built without an owner skips the constructor that sets speed and
            // acceleration. Both are set here to the same 0.1 that the owned path gets from the
            // vector length.
            if (shard.method_24921() == null) {
                shard.field_51893 = 0.1;
                shard.method_18799(dir);
            }
            shard.spared = hitEntity;
            // Setting the position after construction overrides wherever the constructor placed
            // the shard.
            shard.method_5814(origin.field_1352, origin.field_1351, origin.field_1350);
            this.method_37908().method_8649(shard);
        }
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // The server world sends these to clients: 20 particles spread 0.3 on each axis with
            // speed 0.1.
            serverWorld.method_14199(class_2398.field_11240, impact.field_1352, impact.field_1351, impact.field_1350, 20, 0.3, 0.3, 0.3, 0.1);
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Split", this.split);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing key reads as false, so such a fireball does not split.
        this.split = nbt.method_10577("Split");
    }
}
