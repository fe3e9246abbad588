/*
 * A fire-immune hostile orc that fires HellFireballEntity shots at mid range and fights in melee
 * up close. HellOrcFireballGoal outranks the melee goal. Because the goal can start only while the
 * target is between 8 and 24 blocks away, melee takes over whenever the player is nearer or
 * farther. Spawn setup gives it a main-hand item that it never drops.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

public class HellOrcEntity extends class_1588 {

    public HellOrcEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createHellOrcAttributes() {
        // Max health 40, movement speed 0.28, attack damage 8 and follow range 32.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 40.0) // 20 сердец
                .method_26868(class_5134.field_23719, 0.28D)
                .method_26868(class_5134.field_23721, 8.0)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));

        // Сначала предпочитает огнешарики, если игрок на средней дистанции
        this.field_6201.method_6277(2, new HellOrcFireballGoal(this));

        // Melee at priority 3 runs only while the fireball goal at 2 is not running.
        this.field_6201.method_6277(3, new class_1366(this, 1.2D, false));
        this.field_6201.method_6277(4, new class_1394(this, 0.8D));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        // Players become targets after any entity that has hurt the orc.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        class_1315 data = super.method_5943(world, difficulty, spawnReason, entityData);
        // The item is placed after the superclass setup has run.
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_22022));
        // A drop chance of 0 means the orc never drops this weapon when it dies.
        this.method_5946(class_1304.field_6173, 0.0F);
        return data;
    }

    @Override
    public boolean method_5753() {
        return true; // Иммунитет к огню
    }

    // Goal для стрельбы огненными шарами
    static class HellOrcFireballGoal extends class_1352 {
        /**
         * The orc that owns this goal; it is the source of the target, position, world and sound.
         */
        private final HellOrcEntity orc;
        /**
         * Starts at 20, so the first shot comes 20 ticks after the goal first runs. The value is
         * kept between activations and is not reset when the goal stops.
         */
        private int cooldown = 20;

        public HellOrcFireballGoal(HellOrcEntity orc) {
            this.orc = orc;
        }

        @Override
        public boolean method_6264() {
            class_1309 target = orc.method_5968();
            // Both bounds are strict. A target 16 blocks away allows firing, while one at exactly
            // 8 or 24 does not.
            return target != null && target.method_5805() && orc.method_5739(target) > 8.0F && orc.method_5739(target) < 24.0F;
        }

        // Перезарядка считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            // Makes the goal tick on every game tick, so the cooldown of 80 is 4 seconds at 20
            // ticks per second.
            return true;
        }

        @Override
        public void method_6268() {
            // The cooldown goes down even on ticks with no target, so it can go below zero and the
            // orc fires as soon as a target appears.
            cooldown--;
            class_1309 target = orc.method_5968();
            if (target != null) {
                // Turns the orc's head toward the target by up to 30 degrees per tick on each
                // axis.
                orc.method_5988().method_6226(target, 30.0F, 30.0F);
                if (cooldown <= 0) {
                    HellFireballEntity fireball = new HellFireballEntity(orc.method_37908(), orc);
                    // The shot starts at the orc's eye height.
                    fireball.method_5814(orc.method_23317(), orc.method_23320(), orc.method_23321());
                    double dX = target.method_23317() - orc.method_23317();
                    // Aims at the middle of the target's height instead of its feet.
                    double dY = target.method_23323(0.5D) - orc.method_23320();
                    double dZ = target.method_23321() - orc.method_23321();
                    // Launch speed 1.5 with a random spread of 2.0, so shots scatter slightly
                    // around the aim line.
                    fireball.method_7485(dX, dY, dZ, 1.5F, 2.0F);
                    orc.method_37908().method_8649(fireball);

                    // Volume 1.0 and pitch 1.2, played at the orc.
                    orc.method_5783(class_3417.field_15231, 1.0F, 1.2F);
                    cooldown = 80; // Редкая атака
                }
            }
        }
    }
}
