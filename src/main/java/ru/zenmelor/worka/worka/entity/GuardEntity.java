/*
 * A melee guard that also turns incoming projectiles away. The goals built in method_5959 drive
 * movement and targeting. On each server tick, method_5773 first gives the guard a weapon if its
 * main hand is empty, then calls reflectProjectiles. That method redirects every nearby projectile
 * moving toward the guard, aiming it at the current attack target if there is one and otherwise
 * sending it straight back.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1543;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class GuardEntity extends class_1543 {

    public GuardEntity(class_1299<? extends class_1543> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createGuardAttributes() {
        // Sets max health 30, movement speed 0.35, attack damage 5 and follow range 32 on top of
        // the base mob attributes.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23719, 0.35D)
                .method_26868(class_5134.field_23721, 5.0)
                .method_26868(class_5134.field_23717, 32.0);   // Дальность видения
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // A lower number is a higher priority, so swimming at 0 outranks melee at 2, wandering at
        // 5 and looking at players at 6.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));

        // Hitting back at whatever hurt the guard comes before hunting players.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    // Отражение летящих снарядов
    @Override
    public void method_5773() {
        super.method_5773();
        // Equipment and projectile velocity are changed only on the server, so clients get them
        // through the normal entity sync.
        if (!this.method_37908().field_9236) {
            // Если рука пуста, выдаём оружие
            if (this.method_6047().method_7960()) {
                // Runs on every tick while the hand is empty, so a weapon that is lost or taken
                // away comes back one tick later.
                this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8845));
            }

            this.reflectProjectiles();
        }
    }

    private void reflectProjectiles() {
        // Looks 3 blocks past the guard's bounding box on every side.
        class_238 box = this.method_5829().method_1014(3.0D);
        // Skips projectiles the guard owns; because a reflected projectile is given the guard as
        // owner, it is not caught again on the next tick.
        List<class_1676> projectiles = this.method_37908().method_8390(class_1676.class, box, (p) -> p.method_24921() != this);

        for (class_1676 projectile : projectiles) {
            class_243 velocity = projectile.method_18798();
            class_243 toProjectile = projectile.method_19538().method_1020(this.method_19538()).method_1029();

            // Снаряд летит в сторону стража
            if (velocity.method_1029().method_1026(toProjectile) < 0) {
                // Only acts when the dot product above is negative, meaning the projectile is
                // moving toward the guard. Example: a projectile at +2 on x moving at (-1,0,0)
                // gives a direction of (1,0,0) and a dot of -1, so it is reflected. A projectile
                // standing still gives a dot of 0 and is left alone.
                this.method_6104(class_1268.field_5808);

                class_1309 target = this.method_5968();
                if (target != null) {
                    // Наводим снаряд на цель
                    class_243 direction = target.method_33571().method_1020(projectile.method_19538()).method_1029();
                    // Keeps the old speed times 1.5, so a speed of 2 becomes 3, aimed at the
                    // target's eye position.
                    projectile.method_18799(direction.method_1021(velocity.method_1033() * 1.5D));
                } else {
                    // Отбрасываем обратно
                    projectile.method_18799(velocity.method_1021(-1.1D));
                }

                // The guard becomes the owner, so any hit from the projectile now counts as coming
                // from the guard.
                projectile.method_7432(this);
                this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14914, this.method_5634(), 1.0F, 1.5F);
            }
        }
    }

    // Без бонусов за волну рейда
    @Override
    public void method_16484(class_3218 world, int wave, boolean unused) {
    }

    /**
     * Celebration sound replaces the inherited one.
     */
    @Override
    public class_3414 method_20033() {
        return class_3417.field_19151;
    }

    /**
     * Always reports one fixed state constant, whatever the guard is doing.
     */
    @Override
    public class_1543.class_1544 method_6990() {
        return class_1543.class_1544.field_7211;
    }
}
