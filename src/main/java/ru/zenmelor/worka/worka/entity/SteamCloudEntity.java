/*
 * A gravity-free projectile that drifts, scalds each living entity it overlaps, and is discarded
 * once its age reaches LIFETIME. The second constructor places it on its owner and gives it a
 * starting velocity. Hit tests and movement run only on the server side, while a client only adds
 * a particle each tick.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2945;
import net.minecraft.class_243;

public class SteamCloudEntity extends class_1676 {
    private static final int LIFETIME = 40;
    private static final float DAMAGE = 4.0F;

    // Кого это облако уже обварило: каждого только один раз
    private final Set<Integer> scalded = new HashSet<>();

    public SteamCloudEntity(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5875(true);
    }

    public SteamCloudEntity(class_1937 world, class_1309 owner, double vx, double vy, double vz) {
        this(ModEntities.STEAM_CLOUD, world);
        this.method_7432(owner);
        // The position is the bottom of the hitbox, so subtracting half the cloud's height centers
        // it vertically on the owner's mid-body.
        this.method_5814(owner.method_23317(), owner.method_23323(0.5) - this.method_17682() / 2.0, owner.method_23321());
        this.method_18800(vx, vy, vz);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1937 world = this.method_37908();
        if (world.field_9236) {
            world.method_8406(class_2398.field_11203, this.method_23317(), this.method_23318() + 0.4, this.method_23321(), 0, 0.02, 0);
            return;
        }
        if (this.field_6012 >= LIFETIME) {
            this.method_31472(); // Пар рассеялся
            return;
        }

        // Обвариваем всех, через кого проходит облако, кроме хозяина
        class_1297 owner = this.method_24921();
        // If no owner is set, owner is null and the filter excludes nobody.
        for (class_1309 living : world.method_8390(class_1309.class, this.method_5829(), e -> e != owner && e.method_5805())) {
            // The set holds entity ids and only grows; add returns false for an id already
            // present, so an entity that stays inside the cloud for many ticks is hurt once.
            if (this.scalded.add(living.method_5628())) {
                living.method_5643(this.method_48923().method_48811(this, owner), DAMAGE);
            }
        }

        // Облако плывёт и постепенно замедляется
        class_243 velocity = this.method_18798();
        this.method_5814(this.method_23317() + velocity.field_1352, this.method_23318() + velocity.field_1351, this.method_23321() + velocity.field_1350);
        // Velocity is applied by hand, then multiplied by 0.92 each tick. After 40 ticks it is
        // about 3.6% of the start, and the cloud has covered roughly 12 times its starting speed;
        // a start of 0.5 per tick, for example, carries it about 6 blocks.
        this.method_18799(velocity.method_1021(0.92));
    }
}
