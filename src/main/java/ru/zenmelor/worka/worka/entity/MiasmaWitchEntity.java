/*
 * Defines a class_1588 subclass that is healed instead of hurt by two damage types and casts a
 * poison cloud at its target through the nested MiasmaBreathGoal. method_5643 cancels any hit
 * whose type id is "poison" or "magic" and, on the server, adds a class_1294.field_5924 effect
 * instead. method_6007 removes field_5899 every tenth tick and puts field_5924 in its place.
 * MiasmaBreathGoal reads the target from method_5968, so it acts only after a target-selector
 * entry has set one, and keeps its own cooldown between ticks.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_9381;

public class MiasmaWitchEntity extends class_1588 {

    public MiasmaWitchEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        // Передаем entityType в конструктор базы
        super(entityType, world);
    }

    /**
     * Overrides field_23716, field_23719 and field_23717 on the builder from
     * class_1308.method_26828; every attribute not listed keeps that builder's value.
     */
    public static class_5132.class_5133 createMiasmaAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 35.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23717, 25.0D);
    }

    @Override
    protected void method_5959() {
        // Behaviour entries go into field_6201 and target entries into field_6185, each with a
        // slot number; MiasmaBreathGoal sits at 2, ahead of the 5 and 6 entries, and the two 6
        // entries share the same slot value.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new MiasmaBreathGoal(this)); 
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The string from comp_1242 of source.method_48792() is compared exactly, so only "poison"
        // and "magic" take this branch; every other type falls through to super at the end.
        String damageType = source.method_48792().comp_1242();
        if (damageType.equals("poison") || damageType.equals("magic")) {
            // The effect is added only when field_9236 is false, but the return below runs on both
            // sides, so the hit is cancelled everywhere.
            if (!this.method_37908().field_9236) {
                // Яд и магия не ранят ведьму, а лечат её
                this.method_6092(new class_1293(class_1294.field_5924, 100, 1));
            }
            // Returning false reports the hit as not applied, and super.method_5643 is skipped, so
            // these sources never reach the base damage handling.
            return false;
        }
        return super.method_5643(source, amount);
    }
    @Override
    public void method_6007() {
        // super runs first, so the base per-tick update has already happened when the effect swap
        // below is checked.
        super.method_6007();
    
        // Логика, которая будет выполняться только на сервере и раз в 10 тиков
        if (!this.method_37908().field_9236 && this.field_6012 % 10 == 0) {
            // Отравление заменяется регенерацией
            if (this.method_6059(class_1294.field_5899)) {
                // With field_6012 % 10 the check passes at 0, 10, 20 and so on, so a field_5899
                // effect can last up to nine more ticks before it is removed and replaced in the
                // same pass by a 60-tick class_1293 at amplifier 1.
                this.method_6016(class_1294.field_5899);
                this.method_6092(new class_1293(class_1294.field_5924, 60, 1));
            }
        }
    }
    /**
     * While a live target is closer than 12, turns the witch toward it each tick and, whenever the
     * cooldown runs out, plays a sound, spawns a class_1295 cloud at the target's position and
     * draws a particle line from the witch to the target.
     */
    static class MiasmaBreathGoal extends class_1352 {
        private final MiasmaWitchEntity witch;
        /**
         * Counts down once per method_6268 call; only the firing branch resets it, so a cooldown
         * that is partly spent carries over into the next activation.
         */
        private int attackTicks = 0;

        public MiasmaBreathGoal(MiasmaWitchEntity witch) {
            this.witch = witch;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406, class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // Starts only with a target that is set, alive (method_5805) and closer than 12.0 by
            // method_5739; at exactly 12.0 or beyond the goal does not start.
            class_1309 target = witch.method_5968();
            if (target == null || !target.method_5805()) return false;

            // Миазма — дальняя атака
            return witch.method_5739(target) < 12.0F; // 12 блоков
        }

        // Перезарядка считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            // The target is read again on each tick because it can change between ticks; a null
            // target skips the whole tick and leaves attackTicks unchanged.
            class_1309 target = witch.method_5968();
            if (target == null) return;

            // Ведьма "прищуривается" и смотрит на жертву
            witch.method_5988().method_6226(target, 30.0F, 30.0F);

            // Pre-decrement: from the initial 0 it becomes -1 and fires at once; after a cast, 100
            // drops to 99, 98 and so on, and fires again on the 100th tick after.
            if (--attackTicks <= 0) {
                attackTicks = 100; // Перезарядка 5 секунд
                
                // Звук выдоха
                witch.method_5783(class_3417.field_14671, 1.0F, 1.5F);

                class_1937 world = witch.method_37908();
                
                // Создаем облако тумана под целью
                class_1295 miasma = new class_1295(world, target.method_23317(), target.method_23318(), target.method_23321());
                // The cloud enters the world only at method_8649, so method_5607 with the witch
                // and the values 3.5, 120, 5 and -0.02 must all be set before that call.
                miasma.method_5607(witch);
                miasma.method_5603(3.5F);
                miasma.method_5604(120); // 6 секунд стоишь в яде
                miasma.method_5595(5);
                miasma.method_5596(-0.02F); // Туман медленно рассеивается сам
                miasma.method_5608(class_9381.method_58255(class_2398.field_11226, 0.2F, 0.9F, 0.2F));
                
                // Яд II
                miasma.method_5610(new class_1293(class_1294.field_5899, 120, 1));
                
                // The cloud is spawned on whichever side world is, but the particle line below is
                // drawn only when world is a class_3218.
                world.method_8649(miasma);

                // Линия частиц от ведьмы к цели
                if (world instanceof class_3218 serverWorld) {
                    // Вектор от колдуньи к игроку
                    class_243 start = witch.method_33571();
                    // The end point is raised by half of method_17682 above the target's position,
                    // so the line aims at mid-height, while start comes from the witch's
                    // method_33571.
                    class_243 end = target.method_19538().method_1031(0.0, target.method_17682() * 0.5, 0.0);
                    // delta is end minus start, so start + delta * fraction moves along the
                    // segment from the witch to the target.
                    class_243 delta = end.method_1020(start);

                    // Интерполяция: рисуем точки через равные промежутки
                    int steps = 15; 
                    // i runs from 0 to 14 with fraction i / 15, so the start point is drawn and
                    // the end point is not; for example, a delta 7.5 long puts a point every 0.5.
                    for (int i = 0; i < steps; i++) {
                        double fraction = (double) i / steps;
                        
                        double x = start.field_1352 + delta.field_1352 * fraction;
                        double y = start.field_1351 + delta.field_1351 * fraction;
                        double z = start.field_1350 + delta.field_1350 * fraction;

                        // Each point sends one field_11216 particle with a spread of 0.1 on each
                        // axis and a speed of 0.01.
                        serverWorld.method_14199(
                            class_2398.field_11216,
                            x, y, z, 
                            1, // Одна за раз
                            0.1, 0.1, 0.1, // Разброс
                            0.01 // Скорость
                        );
                    }
                }
            }
        }
    }
}
