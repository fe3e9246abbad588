/*
 * A hostile mob that picks between a dash that carries a player, a wind-up ram and plain melee,
 * all through goals. HoglinImpaleGoal (priority 2) dashes toward a target within 8 blocks for 40
 * ticks and takes on a player it touches as a passenger. It then throws off and damages every
 * passenger and starts a 200-tick cooldown. HoglinRamGoal (priority 3) works between 5 and 15
 * blocks: it stands for 19 ticks facing the target, then chases fast and strikes within 2.5
 * blocks, with a 100-tick cooldown. The goals share the two cooldown fields with the entity, which
 * counts them down in method_6007, and the synced RAMMING flag lets clients draw particles during
 * a ram. Melee hits that land add a sound and a push.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5137;

public class UndergroundHoglinEntity extends class_1588 implements class_5137 {

    /**
     * Set to 100 whenever HoglinRamGoal stops; that goal can start only once this has fallen back
     * to 0.
     */
    private int ramCooldown = 0;
    /**
     * Set to 200 by HoglinImpaleGoal's method_6270; the dash can start only at 0.
     */
    private int impaleCooldown = 0;
    /**
     * A synced boolean, registered with false in method_5693. The ram goal writes it on the server
     * and method_6007 reads it on the client.
     */
    private static final class_2940<Boolean> RAMMING =
            class_2945.method_12791(UndergroundHoglinEntity.class, class_2943.field_13323);

    public UndergroundHoglinEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createHoglinAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 0.30)
                .method_26868(class_5134.field_23721, 6.0)
                .method_26868(class_5134.field_23718, 0.6)
                .method_26868(class_5134.field_23717, 32); // Большой радиус преследования
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // RAMMING must be registered here before anything reads or writes it through field_6011.
        builder.method_56912(RAMMING, false);
    }

    // ИИ построен на GoalSelector, без Brain
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        // Both special goals claim the same two controls, and the dash is listed first. So from 5
        // to 8 blocks, with both cooldowns at 0, the dash is chosen over the ram.
        this.field_6201.method_6277(2, new HoglinImpaleGoal(this)); // Рывок с насаживанием
        this.field_6201.method_6277(3, new HoglinRamGoal(this));    // Разгон перед ударом
        this.field_6201.method_6277(4, new class_1366(this, 1.2D, false));
        this.field_6201.method_6277(5, new class_1394(this, 0.8D));

        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Both counters stop at 0, which is what the goals' "<= 0" checks wait for.
        if (this.ramCooldown > 0) this.ramCooldown--;
        if (this.impaleCooldown > 0) this.impaleCooldown--;

        // Only the client spawns this particle, once per tick while the synced flag is true.
        if (this.field_6011.method_12789(RAMMING) && this.method_37908().field_9236) {
            // Частицы при разгоне
            this.method_37908().method_8406(class_2398.field_17430, this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.05, 0.0);
        }
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // The sound and push happen only when super reports a landed hit; a miss returns false
        // unchanged.
        if (super.method_6121(target)) {
            if (target instanceof class_1309 livingTarget) {
                this.method_5783(class_3417.field_22258, 1.0F, 0.7F);
                // Эффект отбрасывания (как у хоглина)
                class_243 knockback = new class_243(target.method_23317() - this.method_23317(), 0.5, target.method_23321() - this.method_23321())
                        .method_1029().method_1021(1.5);
                livingTarget.method_5762(knockback.field_1352, 0.6, knockback.field_1350);
            }
            return true;
        }
        return false;
    }

    @Override
    public int method_24657() { return 0; }
    @Override
    public boolean method_5931() { return false; }

    // Указываем, что он всегда "взрослый"
    public boolean isAdult() { return true; }

    // ========================================================================
    // ИИ 1: РЫВОК С НАСАЖИВАНИЕМ (Dash & Impale)
    // ========================================================================
    static class HoglinImpaleGoal extends class_1352 {
        private final UndergroundHoglinEntity hoglin;
        /**
         * Worked out once in method_6269 and applied as horizontal velocity every tick. Null means
         * no dash is running, and method_6268 then does nothing.
         */
        private class_243 direction;
        private int runTicks = 0;
        /**
         * The dash length; method_6268 ends the dash itself when runTicks reaches it.
         */
        private final int MAX_RUN_TICKS = 40;

        public HoglinImpaleGoal(UndergroundHoglinEntity hoglin) {
            this.hoglin = hoglin;
            // Claims both controls, so the selector will not run another goal that needs either
            // one at the same time as the dash.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = this.hoglin.method_5968();
            // Прыгаем примерно с 8 блоков, если кулдаун прошел
            return target != null && this.hoglin.impaleCooldown <= 0 && this.hoglin.method_5739(target) < 8.0F;
        }

        @Override
        public void method_6269() {
            // The goal object is reused for every dash, so the count must restart here.
            this.runTicks = 0;
            class_1309 target = this.hoglin.method_5968();
            // If the target is gone by now, direction stays null and every tick of this run
            // returns early.
            if (target != null) {
                // The vector to the target, normalized and scaled to 0.5 per tick. Example: a
                // target 4 east and 3 north gives (4, 0, -3), length 5, and so (0.4, 0, -0.3).
                this.direction = target.method_19538().method_1020(this.hoglin.method_19538()).method_1029().method_1021(0.5);
                this.hoglin.method_5783(class_3417.field_22257, 1.2F, 0.4F);
            }
        }

        // Рывок считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            // Returns early when there was no target at the start, and on ticks after method_6270
            // has cleared direction.
            if (this.direction == null) return;
            runTicks++;

            // Only a class_3218 world spawns these, so the client skips them.
            if (this.hoglin.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11249, this.hoglin.method_23317(), this.hoglin.method_23318() + 1.0, this.hoglin.method_23321(), 3, 0.2, 0.2, 0.2, 0.1);
            }

            // X and Z come from the dash while Y keeps the current vertical velocity, so the dash
            // does not override vertical motion.
            this.hoglin.method_18800(this.direction.field_1352, this.hoglin.method_18798().field_1351, this.direction.field_1350);
            this.hoglin.method_36456(this.hoglin.method_36454());

            // Searches only while it has no passengers, so once someone is carried no more grabs
            // are attempted.
            if (this.hoglin.method_5685().isEmpty()) {
                // The hoglin's box grown by 0.5 on every side.
                class_238 checkZone = this.hoglin.method_5829().method_1014(0.5D);
                List<class_1297> list = this.hoglin.method_37908().method_8335(this.hoglin, checkZone);

                for (class_1297 entity : list) {
                    // Only class_1657 entities for which method_7337 is false are taken.
                    if (entity instanceof class_1657 player && !player.method_7337()) {
                        player.method_5873(this.hoglin, true);
                        this.hoglin.method_5783(class_3417.field_15075, 1.0F, 0.5F);
                    }
                }
            }

            // method_6270 runs at once and starts the cooldown. With direction null, the goal's
            // remaining active ticks do nothing.
            if (runTicks >= MAX_RUN_TICKS) {
                method_6270();
            }
        }

        @Override
        public void method_6270() {
            // Each passenger is taken off first, then given 15 damage from a source tied to the
            // hoglin, then launched.
            for (class_1297 passenger : this.hoglin.method_5685()) {
                passenger.method_5848();
                passenger.method_5643(this.hoglin.method_48923().method_48812(this.hoglin), 15.0F);
                // The vector from method_5828(1.0F), scaled by 2, with 0.8 added to Y.
                class_243 launchVel = this.hoglin.method_5828(1.0F).method_1021(2.0).method_1031(0, 0.8, 0);
                passenger.method_5762(launchVel.field_1352, launchVel.field_1351, launchVel.field_1350);
            }
            // Set even when nobody was grabbed, so a missed dash still waits 200 ticks.
            this.hoglin.impaleCooldown = 200;
            this.direction = null;
        }
    }

    // ========================================================================
    // ИИ 2: РАЗГОН ПЕРЕД УДАРОМ (Ram)
    // ========================================================================
    static class HoglinRamGoal extends class_1352 {
        private final UndergroundHoglinEntity hoglin;
        /**
         * Ticks since the ram started; 20 ends the wind-up and anything past 80 times out.
         */
        private int timer;

        public HoglinRamGoal(UndergroundHoglinEntity hoglin) {
            this.hoglin = hoglin;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = this.hoglin.method_5968();
            // The range is strictly between 5 and 15. For example, 10 qualifies while 5 and 15 do
            // not.
            return target != null && this.hoglin.ramCooldown <= 0 && this.hoglin.method_5739(target) > 5.0F && this.hoglin.method_5739(target) < 15.0F;
        }

        @Override
        public void method_6269() {
            this.timer = 0;
            // Set on the server; clients see it through the tracked data and draw particles in
            // method_6007.
            this.hoglin.field_6011.method_12778(RAMMING, true);
            this.hoglin.method_5783(class_3417.field_22257, 1.0F, 0.5F);
        }

        @Override
        public void method_6270() {
            this.hoglin.field_6011.method_12778(RAMMING, false);
            // Every stop (hit, timeout or being replaced) clears the flag and sets the 100-tick
            // cooldown.
            this.hoglin.ramCooldown = 100;
        }

        // Таран считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            class_1309 target = this.hoglin.method_5968();
            if (target == null) return;

            // Advances only while a target exists; with none, the tick returns before counting.
            this.timer++;

            // Timer values 1 to 19 are the wind-up, with speed 0 while facing the target. From 20
            // on it runs at 0.6 and navigates at 1.6.
            if (this.timer < 20) {
                this.hoglin.method_5988().method_35111(target);
                this.hoglin.method_6125(0.0F); // Останавливаемся перед разбегом
            } else {
                this.hoglin.method_6125(0.6F); // Разгон
                this.hoglin.method_5942().method_6335(target, 1.6); // Очень быстрая погоня

                // Hits are checked only in the run phase. A hit deals 12 damage and pushes the
                // target 3.5 horizontally with 0.2 upward; for example, a target 2 blocks east
                // gets (3.5, 0.2, 0).
                if (this.hoglin.method_5739(target) < 2.5F) {
                    // Удар по цели
                    target.method_5643(this.hoglin.method_48923().method_48812(this.hoglin), 12.0F);
                    class_243 pushVec = target.method_19538().method_1020(this.hoglin.method_19538()).method_1029().method_1021(3.5D);
                    target.method_5762(pushVec.field_1352, 0.2D, pushVec.field_1350);

                    this.hoglin.method_5783(class_3417.field_15240, 1.5F, 0.8F);
                    method_6270();
                }
            }

            // Ends at timer 81, giving about 61 ticks of chase after the wind-up.
            if (this.timer > 80) {
                method_6270(); // Таймаут
            }
        }
    }
}
