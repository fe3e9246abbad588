/*
 * Defines a hostile caster built on class_1543 that fights its target through the nested
 * SteamAttackGoal. While the mob has a living target from method_5968, each method_6268 call
 * counts attackTicks down. At zero it sets the outer mob's spellTicks to 40 and either spawns four
 * SteamCloudEntity instances or throws one SteamDynamiteEntity. The outer method_5773 counts
 * spellTicks back down, and method_6990 reports field_7212 while it is above zero, so spellTicks
 * is the state the goal and the mob share.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1543;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

public class SteamNecromancerEntity extends class_1543 {

    /**
     * Remaining casting time, written to 40 by SteamAttackGoal on each cast. method_5773 lowers it
     * by one per call and stops at zero, so it never goes negative.
     */
    private int spellTicks = 0;

    public SteamNecromancerEntity (class_1299<? extends class_1543> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Builder seeded from class_1308.method_26828, with three attribute values replaced by 60.0,
     * 0.23 and 32.0.
     */
    public static class_5132.class_5133 createSteamAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 60.0)
                .method_26868(class_5134.field_23719, 0.23)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    public boolean method_5679(class_1282 damageSource) {
        // Answers true for either damage type field_42331 or field_42332 before the parent is
        // asked, so the parent's rules cannot clear these two.
        return damageSource.method_49708(class_8111.field_42331) || damageSource.method_49708(class_8111.field_42332) || super.method_5679(damageSource);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(0, new class_1347(this));
        // SteamAttackGoal claims the two controls named in its constructor. Goals needing those
        // controls, such as the ones added at priorities 5 and 6, cannot run alongside it.
        this.field_6201.method_6277(2, new SteamAttackGoal(this));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.spellTicks > 0) {
            this.spellTicks--;
        }
    }

    @Override
    public class_1543.class_1544 method_6990() {
        // Example: right after a cast spellTicks is 40, so field_7212 is returned until
        // method_5773 has lowered it to zero; after that field_21512 is returned.
        return this.spellTicks > 0 ? class_1543.class_1544.field_7212 : class_1543.class_1544.field_21512;
    }

    @Override
    public void method_16484(class_3218 world, int wave, boolean unused) {
        // Бонусов за волну рейда нет
    }

    @Override
    public class_3414 method_20033() {
        return class_3417.field_19147;
    }

    /**
     * Being nested, the goal reads and writes the outer mob's private spellTicks directly. It
     * holds one mob for its whole life.
     */
    static class SteamAttackGoal extends class_1352 {
        private final SteamNecromancerEntity mob;
        /**
         * Starts at 0, so the first method_6268 call decrements it to -1 and casts at once. It is
         * not reset when the goal stops, so a restart resumes whatever countdown is left.
         */
        private int attackTicks = 0;

        public SteamAttackGoal(SteamNecromancerEntity mob) {
            this.mob = mob;
            this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // With no target, or a target for which method_5805 is false, the goal does not start.
            return this.mob.method_5968() != null && this.mob.method_5968().method_5805();
        }

        // Перезарядка считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            // The target is read again here because it can change or be cleared after method_6264.
            // A null target ends the call before attackTicks is touched.
            class_1309 target = this.mob.method_5968();
            if (target == null) return;

            // Поворачиваемся к цели
            this.mob.method_5988().method_6226(target, 30.0F, 30.0F);

            // The decrement comes before the test, so a cooldown of 70 means 70 calls until the
            // next cast.
            this.attackTicks--;
            if (this.attackTicks <= 0) {
                // Анимация заклинания
                this.mob.spellTicks = 40;

                // Example: a draw of 0.25 picks the steam burst and a 70-call cooldown. A draw of
                // 0.7 picks dynamite and a 90-call cooldown.
                if (this.mob.method_59922().method_43057() < 0.4F) {
                    // 40% шанс на облако пара
                    shootSteamBurst();
                    this.attackTicks = 70;
                } else {
                    // 60% шанс на динамит
                    throwDynamite(target);
                    this.attackTicks = 90;
                }
            }
        }

        private void throwDynamite(class_1309 target) {
            // Where field_9236 is true nothing is spawned. The cooldown and spellTicks were
            // already set by method_6268 on both sides.
            if (this.mob.method_37908().field_9236) return;
            SteamDynamiteEntity dynamite = new SteamDynamiteEntity(this.mob.method_37908(), this.mob);
            // dX and dZ are measured from the mob, but dY is measured from the dynamite's own
            // height to a point a third of the way up the target.
            double dX = target.method_23317() - this.mob.method_23317();
            double dY = target.method_23323(0.33) - dynamite.method_23318();
            double dZ = target.method_23321() - this.mob.method_23321();
            // dH is the horizontal distance. Adding dH * 0.2 to dY aims higher for farther
            // targets: for example, dX 6 and dZ 8 give dH 10 and raise the aim by 2.
            double dH = Math.sqrt(dX * dX + dZ * dZ);
            dynamite.method_7485(dX, dY + dH * 0.2, dZ, 1.1f, 1.0f);
            this.mob.method_5783(class_3417.field_14873, 1.0f, 0.5f);
            this.mob.method_37908().method_8649(dynamite);
        }

        private void shootSteamBurst() {
            if (this.mob.method_37908().field_9236) return;

            this.mob.method_5783(class_3417.field_15102, 1.5f, 0.8f);

            // Four horizontal offsets of 0.4 along plus and minus x and z, passed as the last
            // three constructor arguments; each entry yields one cloud.
            double[][] dirs = {{0.4, 0, 0}, {-0.4, 0, 0}, {0, 0, 0.4}, {0, 0, -0.4}};

            for (double[] d : dirs) {
                // Используем кастомное облако пара
                SteamCloudEntity steam = new SteamCloudEntity(this.mob.method_37908(), this.mob, d[0], d[1], d[2]);
                this.mob.method_37908().method_8649(steam);
            }
        }
    }
}
