/*
 * Defines a crossbow-carrying illager-type mob that targets players and fires arrows from its
 * ranged-attack callback. Each shot builds an arrow from a new arrow stack and the held weapon,
 * then gives it a status effect. The arrow's damage is multiplied by 3, or by 9 on every third
 * shot, which also forces a crit and adds a tag. It is aimed with extra height based on horizontal
 * distance. shotCounter is the only state kept between shots and is reset after the boosted one.
 * The charging and state overrides choose the crossbow pose.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1383;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1543;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3745;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class OrcVindicatorEntity extends class_1543 implements class_3745, class_1603 {

    // Счетчик выстрелов для усиленного выстрела
    private int shotCounter = 0;

    // Конструктор
    public OrcVindicatorEntity(class_1299<? extends class_1543> type, class_1937 world) {
        // Every new instance starts with a crossbow in the main hand.
        super(type, world);
        // Арбалет в основную руку
        this.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8399));
    }

    // Атрибуты (хп, скорость)
    public static class_5132.class_5133 createOrcAttributes() {
        return class_1543.method_26918()
                .method_26868(class_5134.field_23716, 40.0D)       // 40 HP
                .method_26868(class_5134.field_23719, 0.3D)        // Средняя скорость
                .method_26868(class_5134.field_23717, 32.0D)       // Далеко видит
                .method_26868(class_5134.field_23718, 0.5D);       // Крепкий
    }

    @Override
    protected void method_5959() {
        // Плавание
        this.field_6201.method_6277(1, new class_1347(this));

        // Стрельба из арбалета
        this.field_6201.method_6277(3, new class_1383<>(this, 1.0D, 15.0F));

        this.field_6201.method_6277(4, new class_1394(this, 1.0D));

        // Цели
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    // При выстреле
    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // A null target means no arrow and no change to the counter.
        if (target == null) {
            return;
        }
        // Увеличиваем счетчик выстрелов
        this.shotCounter++;

        // 1. Создаем стрелу
        class_1799 weaponStack = this.method_5998(class_1268.field_5808); // Арбалет
        // A new arrow stack is made for each shot rather than taken from any inventory.
        class_1799 ammoStack = new class_1799(class_1802.field_8107); // Стрела
        class_1665 projectile = class_1675.method_18813(this, ammoStack, pullProgress, weaponStack);

        // Эффект на каждой стреле
        if (projectile instanceof class_1667 arrow) {
            // The effect lasts 160 ticks at amplifier 1 and is attached only when the created
            // projectile is the arrow subtype.
            arrow.method_7463(new class_1293(class_1294.field_5920, 160, 1));
        }

        float finalSpeed;

        // shotCounter goes 1, 2, 3; the third call takes this branch and sets it back to 0, so one
        // in every three shots is boosted.
        if (this.shotCounter >= 3) {
            // *** 3-й ВЫСТРЕЛ: УСИЛЕННЫЙ ***

            // 1. Урон x9 (втрое больше обычного выстрела)
            projectile.method_7438(projectile.method_7448() * 9.0D);

            // 2. Гарантированный крит
            projectile.method_7439(true);

            // 3. Тег для особого отбрасывания
            projectile.method_5780("orc_knockback");

            finalSpeed = 3.5F; // Очень быстрая стрела

            // СБРОС СЧЕТЧИКА
            this.shotCounter = 0;
        } else {
            // Обычный выстрел (1-2 раз): урон x3
            projectile.method_7438(projectile.method_7448() * 3.0D);
            // Both multipliers scale the projectile's own base damage, so the boosted shot is
            // three times an ordinary one.
            finalSpeed = 2.5F;
        }

        // 4. Запуск
        double dX = target.method_23317() - this.method_23317();
        double dZ = target.method_23321() - this.method_23321();
        double dH = Math.sqrt(dX * dX + dZ * dZ);
        // Aims at a third of the target's height and adds 0.15 per block of horizontal distance as
        // lift; for example, dX 3 and dZ 4 give dH 5 and 0.75 extra height.
        double y = target.method_23323(0.333333) - projectile.method_23318() + dH * 0.15D;

        // Direction comes from the vector and speed from finalSpeed (2.5 or 3.5); 1.0 is the
        // spread.
        projectile.method_7485(dX, y, dZ, finalSpeed, 1.0F);
        // The arrow exists only after this call adds it to the world.
        this.method_37908().method_8649(projectile);
    }

    @Override
    public void method_7110(boolean charging) {
        this.method_19540(charging);
    }

    /**
     * Public setter that makes the same call as the interface override above.
     */
    public void setChargingCrossbow(boolean charging) {
        this.method_19540(charging);
    }

    // Пустые реализации выстрела
    public void shoot(class_1309 shooter, class_1268 hand, class_1799 crossbow, List<class_1799> projectiles,
            float speed, float divergence, boolean critical, @Nullable class_1309 target) {}

    public void shoot(class_1309 shooter, class_1799 crossbow, class_1676 projectile, float multiShotSpray) {}

    @Override
    public void method_24651() {
        this.field_6278 = 0;
    }

    @Override
    public void method_16484(class_3218 world, int wave, boolean unused) {}

    @Override
    public class_3414 method_20033() {
        return class_3417.field_19151;
    }

    @Override
    public class_1543.class_1544 method_6990() {
        // Charging comes first; otherwise the pose depends on whether a crossbow is held.
        if (this.method_6510()) {
            return class_1543.class_1544.field_7210;
        }
        return this.method_24518(class_1802.field_8399) ? class_1543.class_1544.field_7213
                : class_1543.class_1544.field_21512;
    }

    /**
     * Public alias that returns the same state as the override.
     */
    public class_1543.class_1544 getIllagerState() {
        return this.method_6990();
    }
}
