/*
 * A slow boss mob that fires volleys of three homing projectiles at its target through
 * PoisonAttackGoal and shows a casting pose for 40 ticks after each volley. The goal sets
 * spellTicks, the tick override counts it down, and the server mirrors spellTicks > 0 into the
 * synced CASTING flag. method_6990 reads that flag to choose the pose. When a projectile hits a
 * living target, the projectile calls spawnPoisonEvoker on this necromancer, which spawns a
 * PoisonEvokerEntity at the target's position.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;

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
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class PoisonNecromancerEntity extends class_1543 {
    /**
     * Synced flag registered on this class; its default false is added in method_5693, and that
     * must happen before any get or set on it.
     */
    private static final class_2940<Boolean> CASTING =
            class_2945.method_12791(PoisonNecromancerEntity.class, class_2943.field_13323);

    /**
     * Remaining casting-pose ticks; the goal sets it to 40 per volley, and the tick override
     * lowers it by one per tick down to 0, never below.
     */
    private int spellTicks = 0;

    public PoisonNecromancerEntity(class_1299<? extends class_1543> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createNecromancerAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 50.0)
                .method_26868(class_5134.field_23719, 0.2) // Босс медленный
                .method_26868(class_5134.field_23717, 40.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Registers CASTING's slot with default false, so the pose starts as the non-casting one.
        builder.method_56912(CASTING, false);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new PoisonAttackGoal(this));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (spellTicks > 0) spellTicks--;
        // Only the server writes CASTING; clients read it in method_6990, so the pose follows the
        // server's countdown.
        if (!method_37908().field_9236) this.field_6011.method_12778(CASTING, spellTicks > 0);
    }

    @Override
    public class_1543.class_1544 method_6990() {
        // Анимация колдовства, пока идет заклинание
        return this.field_6011.method_12789(CASTING) ? class_1543.class_1544.field_7212 : class_1543.class_1544.field_21512;
    }

    public void spawnPoisonEvoker(class_1309 target) {
        // Spawning needs a server world; on the client or in any other world type nothing happens.
        if (method_37908().field_9236 || !(method_37908() instanceof class_3218 serverWorld)) return;

        // Спавним ядовитого евокера у цели
        PoisonEvokerEntity evoker = ModEntities.POISON_EVOKER.method_47821(serverWorld,
                target.method_24515(), class_3730.field_16471);
        // The sound plays only when spawning returned an entity; the evoker appears at the
        // target's block position, not next to the necromancer.
        if (evoker != null) {
            method_5783(class_3417.field_15193, 1.0f, 1.0f);
        }
    }

    @Override
    public void method_16484(class_3218 world, int wave, boolean unused) {}

    @Override
    public class_3414 method_20033() {
        return class_3417.field_19147;
    }

    /**
     * Fires a volley whenever attackTicks runs out; the field starts at 0, so the first tick the
     * goal runs fires at once, and then every 100 ticks while the goal stays active.
     */
    static class PoisonAttackGoal extends class_1352 {
        private final PoisonNecromancerEntity necromancer;
        /**
         * Not reset when the goal stops, so if the goal restarts later, the countdown continues
         * from what was left.
         */
        private int attackTicks = 0;

        public PoisonAttackGoal(PoisonNecromancerEntity necromancer) {
            this.necromancer = necromancer;
            // Holds both control flags, so other goals needing either of them cannot run during
            // the attack.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // Runs while a target exists and method_5805 is true for it.
            return necromancer.method_5968() != null && necromancer.method_5968().method_5805();
        }

        // Кулдаун считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            class_1309 target = necromancer.method_5968();
            if (target == null) return;

            // The head turns toward the target on every tick, between volleys as well.
            necromancer.method_5988().method_6226(target, 30.0F, 30.0F);

            // Pre-decrement: from 0 the first call gives -1 and fires, then the reset to 100 means
            // the next volley comes 100 calls later.
            if (--attackTicks <= 0) {
                attackTicks = 100; // Кулдаун 5 секунд
                // Starts the 40-tick casting pose that the tick override counts down.
                necromancer.spellTicks = 40;

                if (!necromancer.method_37908().field_9236) {
                    // Выпускаем три самонаводящихся снаряда веером
                    for (int i = 0; i < 3; i++) {
                        boolean isLarge = i == 0; // Первый снаряд неуязвим
                        // Each wisp gets the target so it can steer by itself after launch.
                        PoisonProjectileEntity wisp = new PoisonProjectileEntity(necromancer.method_37908(), necromancer, target, isLarge);
                        // (i - 1) * 0.7 gives x offsets of -0.7, 0 and +0.7, so the three spawn
                        // side by side, 0.2 above method_23320.
                        wisp.method_5808(necromancer.method_23317() + (i - 1) * 0.7, necromancer.method_23320() + 0.2, necromancer.method_23321(), 0, 0);

                        // Launch velocity is the unit vector toward the target's method_33571
                        // point scaled to 0.2; the projectile's own tick then bends its path
                        // toward the target.
                        class_243 dir = target.method_33571().method_1020(wisp.method_19538()).method_1029();
                        wisp.method_18799(dir.method_1021(0.2)); // Медленно, но настойчиво
                        necromancer.method_37908().method_8649(wisp);
                    }
                    // One sound per volley, after all three projectiles are added.
                    necromancer.method_5783(class_3417.field_14858, 1.0f, 1.0f);
                }
            }
        }
    }
}
