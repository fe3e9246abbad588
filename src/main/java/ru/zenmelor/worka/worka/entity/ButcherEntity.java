/*
 * Defines a hostile mob that throws a PullTridentEntity at targets more than 8 blocks away and
 * otherwise fights in melee. The entity and its throw goal share throwCooldown: the entity counts
 * it down every tick, and the goal starts only when it is at zero, then sets it to 60 after a
 * throw. The throw goal claims no control flags, so it can run alongside the melee, wander and
 * look goals instead of pushing them aside. The entity also keeps an item in its main hand, does
 * nothing in the wave hook method_16484, and picks its state from the attacking flag.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1543;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class ButcherEntity extends class_1543 {

    private int throwCooldown = 0;

    public ButcherEntity(class_1299<? extends class_1543> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createButcherAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 0.30)
                .method_26868(class_5134.field_23721, 8.0)
                .method_26868(class_5134.field_23717, 40.0); // Выслеживает издалека
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // Added after the goals from super.method_5959(); the priority number, not the order of
        // adding, decides precedence.
        this.field_6201.method_6277(0, new class_1347(this));
        // 1. Сначала пытаемся метнуть
        this.field_6201.method_6277(1, new ButcherThrowGoal(this));

        // 2. Если цель подошла близко (не дальше 8 блоков), используем обычную атаку
        this.field_6201.method_6277(2, new class_1366(this, 1.2, false));

        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 12.0f));
        this.field_6201.method_6277(6, new class_1376(this));

        // Revenge targeting outranks player targeting; the empty class array exempts no attacker
        // type.
        this.field_6185.method_6277(1, new class_1399(this, new Class[0]));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Counts down on client and server alike, but only the server-side goal reads it.
        if (this.throwCooldown > 0) {
            this.throwCooldown--;
        }

        // Если в руке пусто, всегда держим там оружие для анимации замаха
        if (!this.method_37908().field_9236 && this.method_6047().method_7960()) {
            this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8556));
        }
    }

    public int getThrowCooldown() { return this.throwCooldown; }
    public void setThrowCooldown(int ticks) { this.throwCooldown = ticks; }

    /**
     * Empty body, so the wave number and flag have no effect.
     */
    public void method_16484(class_3218 world, int wave, boolean unused) {}

    public class_3414 method_20033() {
        return class_3417.field_19147;
    }

    public class_1543.class_1544 method_6990() {
        // Returns one state while the inherited attacking flag is set and the other at all other
        // times.
        return this.method_6510() ? class_1543.class_1544.field_7211 : class_1543.class_1544.field_21512; // Упрощенная логика состояний
    }

    // Внутренний класс ИИ для метания
    static class ButcherThrowGoal extends class_1352 {
        private final ButcherEntity butcher;

        public ButcherThrowGoal(ButcherEntity butcher) {
            this.butcher = butcher;
            // An empty control set means this goal never excludes other goals or is excluded by
            // them, so it can run beside the melee goal.
            this.method_6265(EnumSet.noneOf(class_1352.class_4134.class));
        }

        public boolean method_6264() {
            class_1309 target = this.butcher.method_5968();
            return target != null
                    && target.method_5805()
                    && this.butcher.method_5739(target) > 8.0
                    && this.butcher.getThrowCooldown() <= 0;
        }

        public void method_6268() {
            class_1309 target = this.butcher.method_5968();
            if (target == null) return;

            // Throwing happens only on the server; on a client this tick does nothing.
            if (!this.butcher.method_37908().field_9236) {
                PullTridentEntity trident = new PullTridentEntity(this.butcher.method_37908(), this.butcher);
                // Aims at the middle of the target's height.
                class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() * 0.5, 0);

                double dx = targetPos.field_1352 - this.butcher.method_23317();
                // The vertical offset is measured from the trident's own spawn height, not the
                // butcher's.
                double dy = targetPos.field_1351 - trident.method_23318();
                double dz = targetPos.field_1350 - this.butcher.method_23321();

                double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
                // The added lift grows with horizontal distance, so farther targets are aimed
                // higher. Example: a target 20 blocks away raises dy by 0.8.
                trident.method_7485(dx, dy + horizontalDistance * 0.04, dz, 2.5F, 1.0F);

                // Swings the main hand, which holds the item kept there by method_5773.
                this.butcher.method_6104(class_1268.field_5808);
                this.butcher.method_37908().method_8649(trident);
                this.butcher.method_37908().method_60511(null, this.butcher.method_23317(), this.butcher.method_23318(), this.butcher.method_23321(), class_3417.field_15001, this.butcher.method_5634(), 1.5F, 0.8F);

                // Once the cooldown is set, the start check fails, so the goal ends after this
                // single throw.
                this.butcher.setThrowCooldown(60);
            }
        }
    }
}
