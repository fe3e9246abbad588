/*
 * A goat variant that attacks players with a beam. Once the target is within 15 blocks,
 * LaserAttackGoal turns the goat to face it and calls shootLaser on a timed cycle, stopping
 * movement while it fires. Each shot draws a 15-block line of red dust toward the target's eyes
 * and damages and sets fire to living entities along it.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6053;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class LaserGoatEntity extends class_6053 {
    public LaserGoatEntity(class_1299<? extends class_6053> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createGoatAttributes() {
        // Sets 30 health, 0.3 speed, a 32-block follow range and 5 attack damage.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23717, 32.0)
                .method_26868(class_5134.field_23721, 5.0);
    }

    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new LaserAttackGoal(this));
        this.field_6201.method_6277(3, new class_1394(this, 0.8));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    public void shootLaser(class_1309 target) {
        if (method_37908() instanceof class_3218 sw) {
            // The beam starts 0.3 blocks in front of the eyes along the look vector and always
            // runs its full 15 blocks, past the target, in 0.5-block steps for 30 samples.
            class_243 startPos = method_33571().method_1019(method_5828(1.0f).method_1021(0.3));
            class_243 targetPos = target.method_33571();
            class_243 direction = targetPos.method_1020(startPos).method_1029();

            for (double distance = 0; distance < 15; distance += 0.5) {
                class_243 point = startPos.method_1019(direction.method_1021(distance));
                sw.method_14199(new class_2390(new Vector3f(1.0f, 0.0f, 0.0f), 1.5f),
                        point.field_1352, point.field_1351, point.field_1350, 1, 0, 0, 0, 0);

                // The first block of the beam deals no damage
                if (distance > 1.0) {
                    // The check box is 0.4 blocks wide, and with the 1.0 cutoff the first checked
                    // sample sits at 1.5 blocks. An entity that overlaps several samples gets one
                    // damage call for each of them.
                    class_238 box = new class_238(point.field_1352 - 0.2, point.field_1351 - 0.2, point.field_1350 - 0.2,
                            point.field_1352 + 0.2, point.field_1351 + 0.2, point.field_1350 + 0.2);
                    sw.method_8335(this, box).forEach(e -> {
                        if (e instanceof class_1309 living && living != this) {
                            // Each sample that touches an entity deals 2 damage and sets it on
                            // fire for 1 second.
                            living.method_5643(method_48923().method_48831(), 2.0f);
                            living.method_5639(1.0f);
                        }
                    });
                }
            }
            // The sound plays only when the entity's age is a multiple of 5, so a 39-tick firing
            // run sounds 7 or 8 times.
            if (field_6012 % 5 == 0) this.method_5783(class_3417.field_15045, 1.0f, 2.0f);
        }
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        return super.method_35177(world, entity);
    }

    static class LaserAttackGoal extends class_1352 {
        private final LaserGoatEntity goat;
        private int attackTimer = 0;

        public LaserAttackGoal(LaserGoatEntity goat) {
            this.goat = goat;
        }

        /**
         * Needs a target closer than 15 blocks, the same as the beam length.
         */
        public boolean method_6264() { return goat.method_5968() != null && goat.method_5739(goat.method_5968()) < 15.0f; }

        // Цикл лазера считается в тиках: гол тикает каждый тик
        public boolean method_38846() { return true; }

        public void method_6268() {
            class_1309 target = goat.method_5968();
            if (target == null) return;
            goat.method_5988().method_35111(target);
            attackTimer++;
            // Counts 1 to 20 are a warm-up and 21 to 59 fire for 39 ticks. At 60 the counter
            // resets to -40, then -39 to 20 are quiet, so each later loop is 39 firing ticks and
            // 61 quiet ones. The counter survives the goal stopping, so the cycle resumes where it
            // left off.
            if (attackTimer > 20 && attackTimer < 60) {
                goat.shootLaser(target);
                // Movement is stopped on every firing tick, so the goat holds still while it
                // fires.
                goat.method_5942().method_6340();
            } else if (attackTimer >= 60) attackTimer = -40;
        }
    }
}
