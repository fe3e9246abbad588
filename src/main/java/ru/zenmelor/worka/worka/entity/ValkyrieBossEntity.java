/*
 * A flying boss that switches between airborne and landed, stored in the synced IS_LANDED flag.
 * While airborne, the server counts earthquakeTimer down from 400; at zero, performEarthquake sets
 * landed, drives the boss down, and damages and lifts nearby living entities. It then stays landed
 * until landedTicks passes 100 or until method_5643 is called. ValkyrieMoveControl steers by
 * adding velocity toward the requested point. ValkyrieRandomFlyGoal picks that point near the
 * target, and ValkyrieAttackGoal fires a ValkyrieProjectile every 25 to 39 ticks. All three are
 * inactive while landed. Four class_8111 damage types are treated as invulnerable.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1335;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

public class ValkyrieBossEntity extends class_1588 {

    /**
     * Synced so the client's particle check and move control see the same state the server sets.
     */
    private static final class_2940<Boolean> IS_LANDED = class_2945.method_12791(ValkyrieBossEntity.class, class_2943.field_13323);

    /**
     * Counts only airborne server ticks and is set back to 400 after each earthquake.
     */
    private int earthquakeTimer = 400; // 20 секунд
    /**
     * Reset to 0 on every airborne server tick, so each landing starts a fresh count.
     */
    private int landedTicks = 0;

    public ValkyrieBossEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Replaces the default move control, so every movement request goes through
        // ValkyrieMoveControl.
        this.field_6207 = new ValkyrieMoveControl(this);
    }

    public static class_5132.class_5133 createValkyrieAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 200.0)
                .method_26868(class_5134.field_23720, 1.20)
                .method_26868(class_5134.field_23719, 0.40)
                .method_26868(class_5134.field_23717, 64.0)
                .method_26868(class_5134.field_23724, 15.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(IS_LANDED, false);
    }

    @Override
    public boolean method_5753() { return true; }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // Returns false for any fall distance and source.
        return false;
    }

    @Override
    public boolean method_5679(class_1282 damageSource) {
        // A source matching any of the four keys is invulnerable; all others are decided by super.
        if (damageSource.method_49708(class_8111.field_42336) || damageSource.method_49708(class_8111.field_42335)
                || damageSource.method_49708(class_8111.field_42337) || damageSource.method_49708(class_8111.field_42345)
        ) return true;
        return super.method_5679(damageSource);
    }

    @Override
    protected void method_5959() {
        // ValkyrieAttackGoal claims no controls, so it fires alongside the fly goal, which claims
        // one.
        this.field_6201.method_6277(1, new ValkyrieAttackGoal(this));
        this.field_6201.method_6277(2, new ValkyrieRandomFlyGoal(this));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 12.0f));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_6007() {
        // Passes !isLanded to method_5875 before super, so this tick's movement already matches
        // the current state.
        this.method_5875(!this.isLanded());
        super.method_6007();

        // Two client particles per tick while airborne.
        if (this.method_37908().field_9236 && !this.isLanded()) {
            // Искры при полете
            for(int i = 0; i < 2; ++i) {
                this.method_37908().method_8406(
                        class_2398.field_11207,
                        this.method_23322(0.5),
                        this.method_23319(),
                        this.method_23325(0.5),
                        0.0D, -0.05D, 0.0D
                );
            }
        }

        // The state changes only on the server; clients just read IS_LANDED.
        if (!this.method_37908().field_9236) {
            if (this.isLanded()) {
                landedTicks++;
                // Stays landed for 101 ticks unless damage clears the flag sooner.
                if (landedTicks > 100) { // Лежит 5 секунд
                    setLanded(false);
                }
            } else {
                landedTicks = 0;
                // Landed time does not count toward the next quake, so there are 400 airborne
                // ticks between quakes.
                earthquakeTimer--;
                if (earthquakeTimer <= 0) {
                    performEarthquake();
                    earthquakeTimer = 400;
                }
            }
        }
    }

    private void performEarthquake() {
        // Setting the flag first makes the move control, both goals and the gravity toggle see the
        // landed state.
        this.setLanded(true);
        // Sets the velocity straight down, then calls method_5784 with an offset of up to 32
        // blocks down, so the effects below happen where the boss ends up.
        this.method_18800(0, -3.0, 0); // Рухает в пол (кидает себя в землю)
        this.method_5784(class_1313.field_6308, new class_243(0, -32.0, 0)); // Удар приходится туда, где она приземлилась

        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Звуки удара
            serverWorld.method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15152, class_3419.field_15251, 1.5F, 0.8F);
            serverWorld.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14670, class_3419.field_15251, 2.0F, 0.5F);

            // Частицы блока под ней (Ринг)
            class_2680 state = this.method_37908().method_8320(this.method_24515().method_10074());
            var particleEffect = new class_2388(class_2398.field_11217, state);
            // 6 radii times 18 angles (0 to 340 in steps of 20) make 108 spawn calls of 2
            // particles each. Example: r = 6 and i = 90 give an offset of about (0, 6).
            for (int r = 1; r <= 6; r++) {
                for (int i = 0; i < 360; i += 20) {
                    double rad = Math.toRadians(i);
                    double x = Math.cos(rad) * r;
                    double z = Math.sin(rad) * r;
                    serverWorld.method_14199(particleEffect, this.method_23317() + x, this.method_23318() + 0.1, this.method_23321() + z, 2, 0.1, 0.1, 0.1, 0.05);
                }
            }

            // Физический урон и подлет
            class_238 damageZone = this.method_5829().method_1009(7.0, 2.0, 7.0);
            List<class_1309> targets = this.method_37908().method_8390(class_1309.class, damageZone, e -> e != this);

            for (class_1309 entity : targets) {
                // Only entities whose feet are at most 1.5 above the boss's feet are hit, so those
                // higher up inside the box are spared.
                if (entity.method_23318() <= this.method_23318() + 1.5) {
                    entity.method_5643(this.method_48923().method_48831(), 20.0F);
                    // Keeps horizontal velocity and sets vertical velocity to 1.2, after 20 damage
                    // from method_48831.
                    entity.method_18800(entity.method_18798().field_1352, 1.2, entity.method_18798().field_1350);
                    entity.field_6037 = true;
                }
            }
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Clears landed on any call, even one that super then rejects.
        if (this.isLanded()) this.setLanded(false); // Снимаем оглушение при ударе
        return super.method_5643(source, amount);
    }

    public boolean isLanded() { return this.field_6011.method_12789(IS_LANDED); }
    public void setLanded(boolean landed) { this.field_6011.method_12778(IS_LANDED, landed); }

    // ========================================================================
    // ВСПОМОГАТЕЛЬНЫЕ MOVE CONTROL И GOALS
    // ========================================================================

    // Управление полётом
    static class ValkyrieMoveControl extends class_1335 {
        private final ValkyrieBossEntity valkyrie;

        public ValkyrieMoveControl(ValkyrieBossEntity valkyrie) {
            super(valkyrie);
            this.valkyrie = valkyrie;
        }

        @Override
        public void method_6240() {
            // Steers only in state field_6378 and while airborne; otherwise this method changes
            // nothing.
            if (this.field_6374 == class_1335.class_1336.field_6378 && !valkyrie.isLanded()) {
                class_243 targetVec = new class_243(this.field_6370 - this.valkyrie.method_23317(),
                        this.field_6369 - this.valkyrie.method_23318(),
                        this.field_6367 - this.valkyrie.method_23321());
                double distance = targetVec.method_1033();

                // Arrival is judged against method_995 of the boss's box. Inside that radius the
                // state becomes field_6377 and velocity is halved, which ends steering until a new
                // request.
                if (distance < valkyrie.method_5829().method_995()) {
                    // Цель достигнута: останавливаемся и гасим скорость, чтобы не сносило
                    this.field_6374 = class_1335.class_1336.field_6377;
                    this.valkyrie.method_18799(this.valkyrie.method_18798().method_1021(0.5));
                } else {
                    // Adds a step of length speed times 0.05 toward the point each tick, on top of
                    // the current velocity. Example: speed 1.5 adds 0.075 per tick.
                    this.valkyrie.method_18799(this.valkyrie.method_18798().method_1019(targetVec.method_1021(this.field_6372 * 0.05D / distance)));

                    // With no target it turns to face along its velocity; with a target it faces
                    // the target horizontally.
                    if (this.valkyrie.method_5968() == null) {
                        class_243 velocity = this.valkyrie.method_18798();
                        this.valkyrie.method_36456(-((float)class_3532.method_15349(velocity.field_1352, velocity.field_1350)) * (180F / (float)Math.PI));
                    } else {
                        double dX = this.valkyrie.method_5968().method_23317() - this.valkyrie.method_23317();
                        double dZ = this.valkyrie.method_5968().method_23321() - this.valkyrie.method_23321();
                        this.valkyrie.method_36456(-((float)class_3532.method_15349(dX, dZ)) * (180F / (float)Math.PI));
                    }
                }
            }
        }
    }

    static class ValkyrieRandomFlyGoal extends class_1352 {
        private final ValkyrieBossEntity valkyrie;

        public ValkyrieRandomFlyGoal(ValkyrieBossEntity valkyrie) {
            this.valkyrie = valkyrie;
            // Claims one control only, leaving the look goal and the attack goal free to run.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            return !this.valkyrie.isLanded(); // Работаем, пока летаем
        }

        // Смена точки считается по тикам: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            class_1309 target = this.valkyrie.method_5968();
            if (target != null) {
                // 144 is compared against method_5858; past it, the boss flies to a point 5 above
                // the target at speed 1.5.
                if (this.valkyrie.method_5858(target) > 144.0) {
                    // Если далеко, рвем к цели сверху (с запасом высоты в 5 блоков)
                    this.valkyrie.method_5962().method_6239(target.method_23317(), target.method_23318() + 5.0, target.method_23321(), 1.5);
                } else if (this.valkyrie.field_6012 % 30 == 0) {
                    // Случайная точка вокруг цели
                    class_243 strafe = new class_243(
                            this.valkyrie.method_59922().method_39332(-12, 12),
                            this.valkyrie.method_59922().method_39332(4, 7), // Высота над целью
                            this.valkyrie.method_59922().method_39332(-12, 12)
                    );
                    // Example: a draw of (-5, 6, 9) sends it to the target's position plus (-5, 6,
                    // 9) at speed 1.3.
                    this.valkyrie.method_5962().method_6239(target.method_23317() + strafe.field_1352, target.method_23318() + strafe.field_1351, target.method_23321() + strafe.field_1350, 1.3);
                }
            }
        }
    }

    static class ValkyrieAttackGoal extends class_1352 {
        private final ValkyrieBossEntity valkyrie;
        /**
         * Starts at 30, so the first shot comes about 30 ticks after the goal first ticks. The
         * field is not reset when the goal stops.
         */
        private int attackCooldown = 30;

        public ValkyrieAttackGoal(ValkyrieBossEntity valkyrie) {
            this.valkyrie = valkyrie;
        }

        @Override
        public boolean method_6264() { return this.valkyrie.method_5968() != null && !this.valkyrie.isLanded(); }

        // Кулдаун считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            attackCooldown--;
            class_1309 target = this.valkyrie.method_5968();
            if (target != null && attackCooldown <= 0) {

                // Выпускаем наш кастомный снаряд
                ValkyrieProjectile projectile = new ValkyrieProjectile(this.valkyrie.method_37908(), this.valkyrie);
                // Starts from the boss's position with Y from method_23320. dY below aims from
                // that same Y to the target's mid-height.
                projectile.method_5814(this.valkyrie.method_23317(), this.valkyrie.method_23320(), this.valkyrie.method_23321());

                double dX = target.method_23317() - this.valkyrie.method_23317();
                double dY = target.method_23323(0.5) - this.valkyrie.method_23320();
                double dZ = target.method_23321() - this.valkyrie.method_23321();

                // Скорость снаряда: 1.8F, без разброса
                projectile.method_7485(dX, dY, dZ, 1.8F, 0.0F);
                this.valkyrie.method_37908().method_8649(projectile);
                this.valkyrie.method_37908().method_8396(null, this.valkyrie.method_24515(), class_3417.field_15168, class_3419.field_15251, 1.0F, 2.0F);

                // Рывок в сторону, затем кулдаун 25–39 тиков
                class_243 sideStep = new class_243(this.valkyrie.method_59922().method_39332(-3, 3), 0.5, this.valkyrie.method_59922().method_39332(-3, 3));
                // Adds a random X and Z from -3 to 3 plus 0.5 up to the current velocity after
                // each shot.
                this.valkyrie.method_18799(this.valkyrie.method_18798().method_1019(sideStep));

                // method_43048(15) gives 0 to 14, so the next shot waits 25 to 39 ticks.
                attackCooldown = 25 + this.valkyrie.method_59922().method_43048(15);
            }
        }
    }
}
