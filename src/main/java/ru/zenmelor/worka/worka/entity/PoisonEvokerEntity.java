/*
 * A melee mob that keeps an item in its main hand, heals itself while poisoned, and poisons each
 * living target it hits successfully. Its movement goals are swimming, melee chase at speed 1.2,
 * wandering and looking at players within 8.0. It picks targets with class_1399 first, then
 * players. The raid-wave hook does nothing, and method_6990 always returns the same pose.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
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
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class PoisonEvokerEntity extends class_1543 {
    public PoisonEvokerEntity(class_1299<? extends class_1543> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createPoisonEvokerAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23719, 0.25) // Немного быстрее
                .method_26868(class_5134.field_23721, 6.0);  // Усиленный ближний бой
    }

    @Override
    protected void method_5959() {
        // Goals are added after super's, so whatever super registered stays in the same selectors
        // alongside these.
        super.method_5959();

        // 1. Плавание
        this.field_6201.method_6277(0, new class_1347(this));

        // 2. Ближний бой
        this.field_6201.method_6277(2, new class_1366(this, 1.2, false));

        // 3. Блуждание и взгляд на игрока
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));

        // 4. Цели для агро
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236) return;

        // Всегда держим предмет в главной руке
        if (this.method_6047().method_7960()) {
            // An empty main hand is refilled on every server tick, so the item cannot stay removed
            // for longer than one tick.
            this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8062));
        }

        // Лечимся, пока отравлены
        if (this.method_6059(class_1294.field_5899) && this.field_6012 % 10 == 0) {
            this.method_6025(1.0f);
        }
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // Super decides whether the hit landed; poison is applied only after a successful hit.
        boolean result = super.method_6121(target);

        // При каждом успешном ударе вешаем на цель яд
        if (result && target instanceof class_1309 livingTarget) {
            // The effect lasts 140 ticks at amplifier 0 and names this mob as its source.
            livingTarget.method_37222(new class_1293(class_1294.field_5899, 140, 0), this);
        }

        return result;
    }

    @Override
    public void method_16484(class_3218 world, int wave, boolean unused) {
        // Без бонусов за волну рейда
    }

    @Override
    public class_3414 method_20033() {
        return class_3417.field_19147;
    }

    @Override
    public class_1543.class_1544 method_6990() {
        // The pose is the same whatever the mob is doing.
        return class_1543.class_1544.field_7211;
    }
}
