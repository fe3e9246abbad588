/*
 * A homing projectile that flies toward a living target set at creation, stores a colour type in
 * synced tracked data, and applies that type's effect on hit. Each server tick, it expires after
 * MAX_AGE ticks or otherwise eases its velocity toward the target's eyes. On clients it only
 * spawns a trail particle. The type is saved to and restored from NBT, while the target lives only
 * in memory.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1678;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3966;

/**
 * Призрачный огонёк: самонаводящийся дух. Цвет задаёт действие:
 * 0 — зелёный (яд), 1 — красный (сильный удар и поджог), 2 — белый (замедление).
 */
public class SpectralWispEntity extends class_1678 {
    /**
     * Registered on this class so the type syncs to clients; method_5693 gives it a starting value
     * of 0.
     */
    private static final class_2940<Integer> WISP_TYPE =
            class_2945.method_12791(SpectralWispEntity.class, class_2943.field_13327);
    private static final int MAX_AGE = 200;

    /**
     * Only the three-argument constructor sets this field, and it is not written to NBT, so a
     * reloaded wisp flies on without homing. It is cleared once the target is no longer alive.
     */
    private class_1309 cachedTarget;

    public SpectralWispEntity(class_1299<? extends class_1678> entityType, class_1937 world) {
        super(entityType, world);
    }

    public SpectralWispEntity(class_1937 world, class_1309 owner, class_1309 target) {
        super(ModEntities.SPECTRAL_WISP, world);
        this.method_7432(owner);
        this.cachedTarget = target;
        // Gravity is switched off, so the steering in method_5773 alone shapes the path.
        this.method_5875(true);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(WISP_TYPE, 0);
    }

    public int getWispType() {
        return this.field_6011.method_12789(WISP_TYPE);
    }

    public void setWispType(int type) {
        // Out-of-range types are clamped rather than rejected: 5 becomes 2, and -1 becomes 0.
        this.field_6011.method_12778(WISP_TYPE, Math.clamp(type, 0, 2));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Clients only draw the trail; age, expiry and steering are all decided on the server.
        if (this.method_37908().field_9236) {
            this.method_37908().method_8406(class_2398.field_11214, this.method_23317(), this.method_23318() + 0.2, this.method_23321(), 0, 0, 0);
            return;
        }
        if (this.method_31481()) return;
        // field_6012 counts ticks lived, so the wisp is removed on the first tick past 200, about
        // 10 seconds at 20 ticks per second.
        if (this.field_6012 > MAX_AGE) {
            this.method_31472(); // Огонёк гаснет
            return;
        }
        if (cachedTarget != null) {
            if (cachedTarget.method_5805()) {
                // This is the unit vector from the wisp to the target's eyes. Each tick, the
                // velocity moves 10% of the way toward it scaled to 0.3: from rest it becomes 0.03
                // after one tick and then approaches a speed of 0.3.
                class_243 direction = cachedTarget.method_33571().method_1020(this.method_19538()).method_1029();
                // Плавно поворачиваем к цели
                this.method_18799(this.method_18798().method_35590(direction.method_1021(0.3), 0.1));
            } else {
                // Homing ends for good once the target is gone, and the wisp keeps its last
                // velocity until it hits something or ages out.
                cachedTarget = null;
            }
        }
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        return super.method_26958(entity) && !(entity instanceof SpectralWispEntity); // Огоньки не сталкиваются
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 hit = entityHitResult.method_17782();
        class_1297 owner = this.method_24921();
        // These early returns skip method_31472, so the wisp is not removed by such a hit.
        if (hit == owner || hit instanceof SpectralWispEntity) return; // Не бить хозяина и других огоньков

        // Damage and effects apply only on the server and only to living entities. Any other hit
        // still removes the wisp below.
        if (hit instanceof class_1309 target && !this.method_37908().field_9236) {
            // Any value other than 1 or 2, including 0, takes the default branch.
            switch (getWispType()) {
                case 1 -> {
                    target.method_5643(this.method_48923().method_48811(this, owner), 6.0F);
                    target.method_5639(3.0F);
                }
                case 2 -> {
                    target.method_5643(this.method_48923().method_48811(this, owner), 3.0F);
                    // 60 ticks at amplifier 1, which is 3 seconds at level II.
                    target.method_6092(new class_1293(class_1294.field_5909, 60, 1));
                }
                default -> {
                    target.method_5643(this.method_48923().method_48811(this, owner), 3.0F);
                    // 100 ticks at amplifier 0, which is 5 seconds at level I.
                    target.method_6092(new class_1293(class_1294.field_5899, 100, 0));
                }
            }
        }
        // Runs on both sides after any hit that is neither the owner nor another wisp.
        this.method_31472();
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("WispType", getWispType());
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing key reads as 0, and setWispType clamps any stored value, so every tag yields a
        // type from 0 to 2.
        setWispType(nbt.method_10550("WispType"));
    }
}
