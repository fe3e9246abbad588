/*
 * A spell-casting mob. Its custom SolarRayGoal, created once in method_5959, keeps the priest
 * facing its target and near it, and on two separate tick countdowns calls castSolarRay and
 * castSolarFlare. The ray hits one target and draws a particle line to it. The flare hits each
 * living entity near the priest except other priests, sets them burning, pushes them away and
 * heals the caster.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1282;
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
import net.minecraft.class_8103;

public class SolarPriestEntity extends class_1588 {

    public SolarPriestEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createSolarAttributes() {
        // Starts from the plain mob defaults rather than the hostile ones and sets no attack
        // damage; all damage dealt in this class comes from the two cast methods.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 35.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23717, 32.0D);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new SolarRayGoal(this));
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    // Жрец солнца не боится огня и лавы
    @Override
    public boolean method_5679(class_1282 source) {
        if (source.method_48789(class_8103.field_42246)) {
            return true;
        }
        return super.method_5679(source);
    }

    // Солнечный луч: урон и поджог цели, частицы вдоль луча
    public void castSolarRay(class_1309 target) {
        // 5 damage, then 3 seconds of fire. The damage source names the priest as both of its
        // entities.
        target.method_5643(this.method_48923().method_48811(this, this), 5.0F);
        target.method_5639(3.0F);
        this.method_5783(class_3417.field_15231, 1.0F, 1.4F);

        // The particle line is drawn only when this runs on a server world; damage, fire and sound
        // come first either way.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            class_243 start = this.method_33571();
            // delta runs from the priest's eyes to the target's mid-height. The 12 points sit at
            // fractions 0, 1/12 … 11/12 of it, so on a 6-block ray they fall every half block from
            // the eyes out to 5.5 blocks, and none lands on the target itself.
            class_243 delta = target.method_19538().method_1031(0.0, target.method_17682() * 0.5, 0.0).method_1020(start);
            for (int i = 0; i < 12; i++) {
                class_243 point = start.method_1019(delta.method_1021(i / 12.0));
                serverWorld.method_14199(class_2398.field_11240, point.field_1352, point.field_1351, point.field_1350, 1, 0.05, 0.05, 0.05, 0.0);
            }
        }
    }

    // Солнечная вспышка: всё живое рядом горит и отлетает, жрец лечится
    public void castSolarFlare() {
        // Victims come from the priest's hitbox grown by 5 blocks on every side, a box rather than
        // a sphere, so its corners reach farther. The filter drops the priest itself, dead
        // entities and every solar priest.
        List<class_1309> victims = this.method_37908().method_8390(class_1309.class, this.method_5829().method_1014(5.0D),
                entity -> entity != this && entity.method_5805() && !(entity instanceof SolarPriestEntity));

        for (class_1309 victim : victims) {
            victim.method_5643(this.method_48923().method_48811(this, this), 6.0F);
            victim.method_5639(4.0F);
            // Knockback strength is 0.8, with the direction given as the vector from the victim to
            // the priest; the game's knockback pushes against that vector, so victims are thrown
            // outward.
            victim.method_6005(0.8D, this.method_23317() - victim.method_23317(), this.method_23321() - victim.method_23321());
        }
        // Heals 6 however many victims were hit, including none.
        this.method_6025(6.0F);
        this.method_5783(class_3417.field_15231, 2.0F, 0.6F);

        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11239, this.method_23317(), this.method_23323(0.5), this.method_23321(),
                    30, 2.5, 0.5, 2.5, 0.05);
        }
    }

    static class SolarRayGoal extends class_1352 {
        private final SolarPriestEntity priest;
        private int rayTicks = 0;
        /**
         * rayTicks starts at 0, so the first ray fires on the first tick the target is in range.
         * flareTicks starts at 100, so no flare comes before the goal's 100th tick.
         */
        private int flareTicks = 100;

        public SolarRayGoal(SolarPriestEntity priest) {
            this.priest = priest;
            // Claims both movement and looking, so lower-priority goals that want either, such as
            // wandering, are held off while this one runs.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = this.priest.method_5968();
            return target != null && target.method_5805();
        }

        // Перезарядки считаются в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            class_1309 target = this.priest.method_5968();
            if (target == null) return;

            this.priest.method_5988().method_6226(target, 30.0F, 30.0F);

            // Squared distances avoid a square root: 64, 256 and 25 stand for 8, 16 and 5 blocks.
            // Inside 8 blocks the priest stands still; farther out it walks to the target at speed
            // 1.
            double distSq = this.priest.method_5858(target);
            if (distSq < 64.0) {
                this.priest.method_5942().method_6340();
            } else {
                this.priest.method_5942().method_6335(target, 1.0);
            }

            // Луч раз в 2 секунды, если цель не дальше 16 блоков
            if (--this.rayTicks <= 0 && distSq < 256.0) {
                // The decrement in the condition runs every tick, even out of range, so the
                // counter keeps falling below zero and the ray fires on the very tick the target
                // comes within 16 blocks. Only a cast resets it to 40.
                this.rayTicks = 40;
                this.priest.castSolarRay(target);
            }

            // Вспышка раз в 8 секунд, когда цель подошла вплотную
            if (--this.flareTicks <= 0 && distSq < 25.0) {
                // The flare works the same way with a 160-tick reset. Both casts can fire in one
                // tick once both counters have run out and the target is within 5 blocks.
                this.flareTicks = 160;
                this.priest.castSolarFlare();
            }
        }
    }
}
