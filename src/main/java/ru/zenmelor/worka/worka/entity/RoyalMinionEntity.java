/*
 * Defines a mob holding the same item in both hands that, while it has a target, stands still
 * within 16 blocks or walks toward it when farther. Every attackInterval ticks it fires one arrow
 * at the target. On each volley it also looks within 20 blocks for a wounded KnightEntity or
 * TurtleKnightEntity, sends a zero-damage arrow toward the first one found and heals it directly
 * by 10. The goal at target priority 1 outranks player targeting at 2.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class RoyalMinionEntity extends class_1588 {

    public RoyalMinionEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.setCombatEquipment();
    }

    public static class_5132.class_5133 createMinionAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23719, 0.23)
                .method_26868(class_5134.field_23717, 32.0);
    }

    public void setCombatEquipment() {
        // Both hands get the same item, but shootDual reads only the main-hand stack.
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8399));
        this.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8399));
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new DualCrossbowGoal(this, 1.0, 40));
        this.field_6201.method_6277(3, new class_1394(this, 0.8));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    static class DualCrossbowGoal extends class_1352 {
        private final RoyalMinionEntity minion;
        private final double speed;
        private final int attackInterval;
        /**
         * Starts at -1, so the first tick pre-decrements it to -2, passes the check and fires at
         * once.
         */
        private int cooldown = -1;

        public DualCrossbowGoal(RoyalMinionEntity minion, double speed, int interval) {
            this.minion = minion;
            this.speed = speed;
            this.attackInterval = interval;
        }

        @Override
        public boolean method_6264() {
            // Only a non-null target is needed to start, with no range check.
            return this.minion.method_5968() != null;
        }

        // Перезарядка считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            class_1309 target = this.minion.method_5968();
            // Guards against the target being cleared after the goal started.
            if (target == null) return;

            this.minion.method_5988().method_6226(target, 30.0F, 30.0F);
            // Squared distance: 256 is 16 squared, so the minion holds position within 16 blocks
            // and closes in only when farther.
            double distSq = this.minion.method_5858(target);

            if (distSq < 256.0) {
                this.minion.method_5942().method_6340();
            } else {
                this.minion.method_5942().method_6335(target, this.speed);
            }

            // Because the goal ticks every game tick, an interval of 40 counts down 39 to 0,
            // giving one volley every 40 ticks.
            if (--this.cooldown <= 0) {
                this.cooldown = this.attackInterval;
                shootDual(target);
            }
        }

        private void shootDual(class_1309 target) {
            class_1937 world = this.minion.method_37908();
            // Arrows and healing happen only on the server; the client returns before spawning
            // anything.
            if (world.field_9236) return;

            class_1799 weaponStack = this.minion.method_5998(class_1268.field_5808);

            class_1667 combatArrow = new class_1667(world, this.minion, new class_1799(class_1802.field_8107), weaponStack);
            // Pierce level is applied through an NBT round-trip
            class_2487 nbt = new class_2487();
            // Order matters: the write fills nbt from the arrow, so the key must be set after it
            // and then read back last.
            combatArrow.method_5652(nbt);
            nbt.method_10567("PierceLevel", (byte) 10);
            combatArrow.method_5749(nbt);

            double dX = target.method_23317() - this.minion.method_23317();
            // Aims at half the target's height relative to the arrow's spawn Y, while X and Z are
            // measured from the minion.
            double dY = target.method_23323(0.5) - combatArrow.method_23318();
            double dZ = target.method_23321() - this.minion.method_23321();

            // Speed 3.8 with zero divergence, so the shot has no random spread.
            combatArrow.method_7485(dX, dY, dZ, 3.8f, 0f);
            world.method_8649(combatArrow);

            class_238 searchBox = this.minion.method_5829().method_1014(20.0);
            // Matches only those two knight types below max health, and get(0) takes whichever the
            // query returns first.
            List<class_1309> allies = world.method_8390(class_1309.class, searchBox,
                    e -> (e instanceof KnightEntity || e instanceof TurtleKnightEntity) && e.method_6032() < e.method_6063());

            if (!allies.isEmpty()) {
                class_1309 ally = allies.get(0);

                class_1667 healArrow = new class_1667(world, this.minion, new class_1799(class_1802.field_8087), weaponStack);

                double aX = ally.method_23317() - this.minion.method_23317();
                double aY = ally.method_23323(0.5) - healArrow.method_23318();
                double aZ = ally.method_23321() - this.minion.method_23321();

                healArrow.method_7485(aX, aY, aZ, 3.2f, 0f);
                // Damage is 0, so the visible arrow does not hurt the ally; the heal is applied
                // directly instead.
                healArrow.method_7438(0);

                // The ally is healed at once, whether or not the arrow lands.
                ally.method_6025(10.0f);

                world.method_8649(healArrow);

                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11211, ally.method_23317(), ally.method_23320(), ally.method_23321(), 15, 0.3, 0.3, 0.3, 0.05);
                }
                this.minion.method_5783(class_3417.field_14627, 0.8f, 1.5f);
            }

            // Plays on every volley, even with no ally healed. A random float in [0,1) gives a
            // pitch between about 0.83 and 1.25.
            this.minion.method_5783(class_3417.field_15187, 1f, 1f / (this.minion.method_59922().method_43057() * 0.4f + 0.8f));
        }
    }
}
