/*
 * A hostile mob that closes to about 8 blocks from its target and fires two kinds of skull from
 * WitherSkullAttackGoal. Each tick the goal handles movement, then runs two independent
 * countdowns: a plain skull every 30 ticks and a charged homing skull every 100 ticks. The homing
 * skull is an anonymous subclass that steers toward the owner's current target on every server
 * tick and applies ModEffects.STUN when it hits a living entity.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;

import net.minecraft.class_124;
import net.minecraft.class_1293;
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
import net.minecraft.class_1687;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3966;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import ru.zenmelor.worka.worka.effect.ModEffects;

public class WitherWitchEntity extends class_1588 {

    public WitherWitchEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createWitchAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 40.0f)
                .method_26868(class_5134.field_23719, 0.25f)
                .method_26868(class_5134.field_23717, 32.0f);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // The goal claims movement and look, which keeps the wander and look goals below it from
        // running while a target is alive.
        this.field_6201.method_6277(2, new WitherSkullAttackGoal(this));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    static class WitherSkullAttackGoal extends class_1352 {
        private final WitherWitchEntity witch;
        /**
         * The start values put the first plain skull on the goal's first tick and the first homing
         * skull 100 ticks later. Both counters keep their values between runs of the goal.
         */
        private int regularAttackTicks = 0;
        private int specialAttackTicks = 100;

        public WitherSkullAttackGoal(WitherWitchEntity witch) {
            this.witch = witch;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = this.witch.method_5968();
            return target != null && target.method_5805();
        }

        // Перезарядки считаются в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            class_1309 target = this.witch.method_5968();
            if (target == null) return;

            this.witch.method_5988().method_6226(target, 30.0F, 30.0F);

            // Within 8 blocks (squared distance 64) the witch stops walking and only shoots;
            // further out it walks toward the target at speed 1.0 while still firing.
            double distSq = this.witch.method_5858(target);
            if (distSq < 64.0) {
                this.witch.method_5942().method_6340();
            } else {
                this.witch.method_5942().method_6335(target, 1.0);
            }

            // Обычный череп (30 тиков = 1.5 сек)
            if (--this.regularAttackTicks <= 0) {
                this.regularAttackTicks = 30;
                this.shootSkull(target, false);
            }

            // Самонаводящийся череп (100 тиков = 5 сек)
            if (--this.specialAttackTicks <= 0) {
                this.specialAttackTicks = 100;
                this.shootHomingSkull(target);
            }
        }

        /**
         * The direction runs from the witch's eye to the target's mid-height and is passed to the
         * constructor as the flight direction; the skull then starts at the witch's eye. The only
         * caller passes charged as false.
         */
        private void shootSkull(class_1309 target, boolean charged) {
            double dX = target.method_23317() - this.witch.method_23317();
            double dY = target.method_23323(0.5) - this.witch.method_23320();
            double dZ = target.method_23321() - this.witch.method_23321();

            class_1687 skull = new class_1687(this.witch.method_37908(), this.witch, new class_243(dX, dY, dZ));
            skull.method_23327(this.witch.method_23317(), this.witch.method_23320(), this.witch.method_23321());
            skull.method_7502(charged);

            this.witch.method_37908().method_8649(skull);
            this.witch.method_5783(class_3417.field_14588, 1.0F, 1.0F);
        }

        private void shootHomingSkull(class_1309 target) {
            // The skull is launched with a zero vector, so it gets no initial push; all of its
            // motion comes from the steering in its own tick.
            class_1687 homingSkull = new class_1687(this.witch.method_37908(), this.witch, class_243.field_1353) {
                @Override
                public void method_5773() {
                    super.method_5773();
                    // Steering runs only on the server and only while the owner is a mob with a
                    // target. It follows whatever the owner targets now, not necessarily the
                    // entity it was fired at. Each tick the velocity moves 20% of the way toward
                    // 0.4 blocks per tick aimed at the target's mid-height: from rest that gives
                    // 0.08, then 0.144 if the direction holds.
                    if (!this.method_37908().field_9236 && this.method_24921() instanceof class_1308 owner) {
                        class_1309 currentTarget = owner.method_5968();
                        if (currentTarget != null) {
                            class_243 targetPos = currentTarget.method_19538().method_1031(0, currentTarget.method_17682() * 0.5, 0);
                            class_243 direction = targetPos.method_1020(this.method_19538()).method_1029();
                            this.method_18799(this.method_18798().method_35590(direction.method_1021(0.4), 0.2));
                        }
                    }
                }

                @Override
                protected void method_7454(class_3966 entityHitResult) {
                    super.method_7454(entityHitResult);
                    // Only living entities get the 60-tick stun at amplifier 0; players also see a
                    // notice on the action bar.
                    if (entityHitResult.method_17782() instanceof class_1309 living) {
                        // Оглушает цель
                        living.method_6092(new class_1293(ModEffects.STUN, 60, 0));
                        if (living instanceof class_1657 player) {
                            player.method_7353(class_2561.method_43470("ВЫ ОГЛУШЕНЫ!").method_27695(class_124.field_1079, class_124.field_1067), true);
                        }
                    }
                }
            };
            homingSkull.method_23327(this.witch.method_23317(), this.witch.method_23320(), this.witch.method_23321());
            homingSkull.method_7502(true);
            this.witch.method_37908().method_8649(homingSkull);
            this.witch.method_5783(class_3417.field_15236, 1.0F, 1.5F);
        }
    }
}
