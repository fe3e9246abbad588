/*
 * Defines a flying hostile bee that keeps a player as target and shoots straight-flying
 * projectiles at it from range. The ranged goal calls method_7105, which builds an anonymous
 * projectile with its own particles, damage and effect, aims it, pushes the bee back slightly and
 * spawns it. Each server tick method_6007 also casts a ray 6 blocks down and pushes the bee toward
 * the ground when the ray misses or the ground is more than 5 blocks below, so it hovers within
 * about 5 blocks of the surface. Like the candy bee, it has gravity off, takes no fall damage and
 * refuses the damage type field_42345.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1331;
import net.minecraft.class_1381;
import net.minecraft.class_1394;
import net.minecraft.class_1395;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1680;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

public class CherryBeeEntity extends class_1588 implements class_1603 {

    public CherryBeeEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1331(this, 20, true);
    }

    public static class_5132.class_5133 createCherryBeeAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 15.0)
                .method_26868(class_5134.field_23720, 0.6)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23717, 32.0);
    }

    protected void method_5959() {
        // Ranged goal with move speed 1.0, 40 ticks between shots and a 15-block range; it is what
        // calls method_7105.
        this.field_6201.method_6277(1, new class_1381(this, 1.0, 40, 15.0F));
        this.field_6201.method_6277(2, new class_1395(this, 1.0));
        this.field_6201.method_6277(3, new class_1394(this, 1.0));

        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    public void method_7105(class_1309 target, float pullProgress) {
        // Наш новый кастомный снаряд
        class_1680 loveProjectile = new class_1680(this.method_37908(), this) {
            protected class_1792 method_16942() {
                return class_1802.field_8880;
            }

            @Override
            public void method_5773() {
                super.method_5773();
                // Gravity is switched off on the projectile's first tick and stays off, so it
                // flies in a straight line.
                if (!this.method_5740()) this.method_5875(true);
                // Trail particles go through the server world so nearby players see them; two of
                // each kind are spawned per tick.
                if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11201, this.method_23317(), this.method_23318(), this.method_23321(), 2, 0.1, 0.1, 0.1, 0.02);
                    serverWorld.method_14199(class_2398.field_43379, this.method_23317(), this.method_23318(), this.method_23321(), 2, 0.15, 0.15, 0.15, 0.05);
                }
            }

            @Override
            protected void method_7454(class_3966 entityHitResult) {
                super.method_7454(entityHitResult);
                if (entityHitResult.method_17782() instanceof class_1309 living) {
                    // Deals 5 damage plus a 120-tick effect at amplifier 0, the first level; the
                    // super call runs first for any entity hit, living or not.
                    living.method_5643(this.method_48923().method_48831(), 5.0f);
                    // Эффект при попадании
                    living.method_6092(new class_1293(class_1294.field_5916, 120, 0));
                    if (this.method_37908() instanceof class_3218 serverWorld) {
                        // Частицы при попадании
                        serverWorld.method_14199(class_2398.field_11201, living.method_23317(), living.method_23320(), living.method_23321(), 15, 0.4, 0.4, 0.4, 0.1);
                    }
                }
            }
        };

        double dx = target.method_23317() - this.method_23317();
        double dy = target.method_23323(0.5) - this.method_23320();
        double dz = target.method_23321() - this.method_23321();

        loveProjectile.method_5814(this.method_23317(), this.method_23320(), this.method_23321());
        // Zero spread sends it exactly along the aim line at speed 1.3.
        loveProjectile.method_7485(dx, dy, dz, 1.3F, 0.0F);

        // Отдача
        class_243 recoil = new class_243(-dx, 0, -dz).method_1029().method_1021(0.3);
        this.method_5762(recoil.field_1352, 0.05, recoil.field_1350);

        // The projectile is spawned last; its launch point was already taken from the bee's
        // position before the recoil.
        this.method_5783(class_3417.field_20607, 1.0F, 1.2F);
        this.method_37908().method_8649(loveProjectile);
    }

    @Override
    public void method_6007() {
        // As with the candy bee, gravity is switched off before the inherited movement step each
        // tick.
        this.method_5875(true);
        super.method_6007();

        if (!this.method_37908().field_9236) {

            // Удержание высоты над землёй
            class_243 start = this.method_19538();
            // The ray reaches only 6 blocks down, so ground any lower counts as a miss.
            class_243 end = start.method_1031(0, -6, 0);

            class_3959 context = new class_3959(
                    start, end,
                    class_3959.class_3960.field_17558,
                    class_3959.class_242.field_1348,
                    this
            );
            class_3965 hit = this.method_37908().method_17742(context);

            // Trace: at 7 blocks up the ray misses and the bee gets -0.08; at 5.5 blocks it hits,
            // the climb is halved and -0.05 is added; at 3 blocks nothing changes.
            if (hit.method_17783() == class_239.class_240.field_1333) {
                // Если под ногами пусто — снижаемся
                this.method_5762(0, -0.08, 0);
            } else {
                // Если земля дальше 5 блоков — тормозим вертикальную скорость
                double distanceToGround = start.field_1351 - hit.method_17784().field_1351;
                if (distanceToGround > 5.0) {
                    // Если поднимаемся — гасим импульс
                    class_243 velocity = this.method_18798();
                    // Only rising motion is halved; a fall is left as is, so the -0.05 below adds
                    // to it.
                    if (velocity.field_1351 > 0) {
                        this.method_18800(velocity.field_1352, velocity.field_1351 * 0.5, velocity.field_1350);
                    }
                    // Принудительное снижение
                    this.method_5762(0, -0.05, 0);
                }
            }
        }
    }

    protected class_1408 method_5965(class_1937 world) {
        class_1407 birdNavigation = new class_1407(this, world);
        birdNavigation.method_6332(false);
        // Unlike the candy bee, method_6331 is not called here.
        birdNavigation.method_6354(true);
        return birdNavigation;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // No fall damage, as with the candy bee.
        return false;
    }

    @Override
    public boolean method_5679(class_1282 damageSource) {
        // Same refusal as the candy bee, written as one expression.
        return damageSource.method_49708(class_8111.field_42345) || super.method_5679(damageSource);
    }

    public boolean method_5816() {
        return false;
    }
}
