/*
 * A homing projectile that, on the server, bends its velocity toward a cached living target each
 * tick until that target is gone. On the client it emits a particle whose color depends on the
 * synced UNBREAKABLE flag. Hits on its owner or on other projectiles of this class are ignored. A
 * living entity hit while the owner is a PoisonNecromancerEntity takes 5.0 damage and makes the
 * necromancer spawn an evoker at it; any other accepted hit just removes the projectile. Damage to
 * the projectile is refused while UNBREAKABLE is true.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1678;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3966;
import net.minecraft.class_9381;

public class PoisonProjectileEntity extends class_1678 {
    private static final class_2940<Boolean> UNBREAKABLE =
            class_2945.method_12791(PoisonProjectileEntity.class, class_2943.field_13323);

    /**
     * Set only by the four-argument constructor, so projectiles made through the two-argument one
     * never steer; cleared once the target's method_5805 turns false.
     */
    private class_1309 cachedTarget;

    public PoisonProjectileEntity(class_1299<? extends class_1678> entityType, class_1937 world) {
        super(entityType, world);
    }

    public PoisonProjectileEntity(class_1937 world, class_1309 owner, class_1309 target, boolean unbreakable) {
        // Uses ModEntities.POISON_PROJECTILE, so that entity type must be registered before this
        // constructor runs.
        super(ModEntities.POISON_PROJECTILE, world);
        this.method_7432(owner);
        this.cachedTarget = target;
        // Sets the synced flag over the default false registered in method_5693.
        this.field_6011.method_12778(UNBREAKABLE, unbreakable);
        // Gravity stays off, so the path comes only from the launch velocity and the steering
        // below.
        this.method_5875(true);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(UNBREAKABLE, false);
    }

    public void setUnbreakable(boolean unbreakable) {
        this.field_6011.method_12778(UNBREAKABLE, unbreakable);
    }

    public boolean isUnbreakable() {
        return this.field_6011.method_12789(UNBREAKABLE);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Steering runs only on the server and only while a target is cached.
        if (!method_37908().field_9236 && cachedTarget != null) {
            if (cachedTarget.method_5805()) {
                class_243 targetPos = cachedTarget.method_33571();
                class_243 direction = targetPos.method_1020(this.method_19538()).method_1029();
                // Плавно поворачиваем снаряд к цели
                class_243 newVelocity = this.method_18798().method_35590(direction.method_1021(0.3), 0.1);
                this.method_18799(newVelocity);
            } else {
                // With no target left, the projectile keeps its last velocity and, lacking
                // gravity, flies straight.
                cachedTarget = null;
            }
        }

        // Particles are client-only and drawn every tick at 0.2 above the projectile's position.
        if (this.method_37908().field_9236) {
            // Эффект ядовитой искры
            if (isUnbreakable()) {
                // Неуязвимый снаряд: темные частицы
                this.method_37908().method_8406(class_9381.method_58255(class_2398.field_11226, 0.0f, 0.3f, 0.0f), this.method_23317(), this.method_23318() + 0.2, this.method_23321(), 0, 0, 0);
            } else {
                this.method_37908().method_8406(class_9381.method_58255(class_2398.field_11226, 0.6f, 1.0f, 0.2f), this.method_23317(), this.method_23318() + 0.2, this.method_23321(), 0, 0, 0);
            }
        }
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        // Projectiles of this class pass through one another instead of colliding.
        return super.method_26958(entity) && !(entity instanceof PoisonProjectileEntity); // Духи не сталкиваются
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Returns before the discard at the end, so a projectile touching its owner keeps flying.
        if (entityHitResult.method_17782() == this.method_24921()) return; // Не бить владельца

        // Same for other projectiles of this class: the hit is skipped and this one is not
        // removed.
        if (entityHitResult.method_17782() instanceof PoisonProjectileEntity) return; // Не бить других духов

        // Damage and the evoker spawn need both a living target and a necromancer owner; with any
        // other owner the projectile is still removed below without dealing this damage.
        if (entityHitResult.method_17782() instanceof class_1309 target
                && this.method_24921() instanceof PoisonNecromancerEntity necromancer) {
            target.method_5643(this.method_48923().method_48831(), 5.0F);
            // Спавним ядовитого евокера рядом с целью!
            necromancer.spawnPoisonEvoker(target);
        }
        // Every hit that passes the two early returns removes the projectile, whether or not it
        // dealt damage.
        this.method_31472();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // A projectile created unbreakable, like the first of each volley, cannot be destroyed by
        // damage.
        if (isUnbreakable()) return false; // Неуязвим
        return super.method_5643(source, amount);
    }
}
