/*
 * A stationary hostile boss that, on the server, alternates between two timed attacks on its
 * target and hides after every third hit it takes. method_5773 drives everything: it clears
 * horizontal velocity, then hands the tick to the escape routine, the pull routine or the attack
 * chooser, in that order, so only one of them runs per tick. The damage override counts hits in
 * hitCounter and starts an escape. The attack chooser either fires an instant line attack or
 * stores pinchTargetPos, which keeps the pull routine running on later ticks until it clears that
 * field.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class VoidSentinelEntity extends class_1588 {
    /**
     * Ticks left before the next attack. It starts at 60, so the first attack comes about three
     * seconds after a target is found, and it is reset to 110 after each attack. It only counts
     * down while a target exists and no escape or pull is running.
     */
    private int phaseCooldown = 60;
    private int pinchTicks = 0;
    /**
     * Non-null means a pull is in progress. It holds the target's position at the moment the pull
     * began, so the pull and the final blast stay at that spot even if the target moves away.
     */
    private class_243 pinchTargetPos = null;

    /**
     * Successful hits since the last escape; every third one calls startShadowEscape.
     */
    private int hitCounter = 0;
    private int escapeTimer = 0;
    /**
     * Filled with three landing spots when an escape starts and read again when it ends.
     */
    private final List<class_243> escapePoints = new ArrayList<>();
    /**
     * While true, incoming damage is refused and the normal attack logic is skipped.
     */
    private boolean isEscaping = false;

    public VoidSentinelEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Movement speed 0 and knockback resistance 1.0 keep the sentinel in place. Follow range 100
     * lets it hold targets at the distance its look goal and its 64-block slash work over.
     */
    public static class_5132.class_5133 createSentinelAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 400.0)
                .method_26868(class_5134.field_23719, 0.0)
                .method_26868(class_5134.field_23721, 10.0)
                .method_26868(class_5134.field_23717, 100.0)
                .method_26868(class_5134.field_23718, 1.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 100.0f));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Damage is ignored entirely while hidden, so hits during an escape neither hurt nor count
        // toward the next escape.
        if (isEscaping) return false;
        boolean damaged = super.method_5643(source, amount);
        // Counting happens only on the server and only for damage the superclass accepted. The
        // counter is reset after the third hit even when startShadowEscape returns early for lack
        // of a target, so those hits are simply lost.
        if (damaged && !this.method_37908().field_9236) {
            hitCounter++;
            if (hitCounter >= 3) {
                startShadowEscape();
                hitCounter = 0;
            }
        }
        return damaged;
    }

    private void startShadowEscape() {
        // Escape points are placed around the target, so with no target nothing changes and the
        // sentinel stays visible.
        class_1309 target = this.method_5968();
        if (target == null) return;

        this.isEscaping = true;
        this.escapeTimer = 100;
        this.escapePoints.clear();
        // The sentinel is invisible for the whole escape; handleEscapeLogic reverses this when the
        // escape ends.
        this.method_5648(true);

        // Each point lies at a random angle and a random distance of 7 to 15 blocks from the
        // target; a draw of 0.5 gives 7 + 4 = 11 blocks. Its height is the heightmap top of that
        // column plus 0.1, so the sentinel lands on the surface rather than inside terrain.
        for (int i = 0; i < 3; i++) {
            double angle = this.field_5974.method_43058() * Math.PI * 2;
            double distance = 7 + this.field_5974.method_43058() * 8;
            double x = target.method_23317() + Math.cos(angle) * distance;
            double z = target.method_23321() + Math.sin(angle) * distance;

            class_2338 topPos = this.method_37908().method_8598(class_2902.class_2903.field_13203, class_2338.method_49637(x, 0, z));
            escapePoints.add(new class_243(x, topPos.method_10264() + 0.1, z));
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Horizontal velocity is cleared every tick on both sides, while vertical velocity is kept
        // so the sentinel can still fall.
        this.method_18800(0, this.method_18798().field_1351, 0);

        // Everything below runs only on the server. An escape takes precedence over a running
        // pull, and a pull continues even after the target is lost.
        if (this.method_37908().field_9236) return;

        if (isEscaping) {
            handleEscapeLogic();
            return;
        }

        class_1309 target = this.method_5968();
        if (pinchTargetPos != null) {
            handlePinchLogic();
            return;
        }

        if (target != null) {
            // The body yaw is copied from the head yaw so the whole body turns toward the target.
            this.method_5988().method_6226(target, 100.0f, 100.0f);
            this.method_36456(this.field_6241);

            if (phaseCooldown > 0) {
                phaseCooldown--;
            } else {
                // Случайный выбор атаки: true - рубим, false - тянем.
                if (this.field_5974.method_43056()) {
                    executeRiftSlash(target);
                } else {
                    startThePinch(target);
                }
                phaseCooldown = 110;
            }
        }
    }

    /**
     * Runs once per server tick during an escape. Each point emits particles for the 100 ticks set
     * in startShadowEscape; then every point explodes, the sentinel teleports to one of the points
     * chosen at random and becomes visible again.
     */
    private void handleEscapeLogic() {
        class_3218 serverWorld = (class_3218) this.method_37908();
        for (class_243 point : escapePoints) {
            serverWorld.method_14199(class_2398.field_17430, point.field_1352, point.field_1351, point.field_1350, 10, 0.5, 0.7, 0.5, 0.03);
            serverWorld.method_14199(class_2398.field_11237, point.field_1352, point.field_1351, point.field_1350, 4, 0.3, 0.4, 0.3, 0.02);
        }

        escapeTimer--;
        if (escapeTimer <= 0) {
            for (class_243 point : escapePoints) {
                serverWorld.method_14199(class_2398.field_11236, point.field_1352, point.field_1351, point.field_1350, 2, 0.1, 0.1, 0.1, 0.0);
                // All three points blow up with power 3.5 and no fire, caused by the sentinel, and
                // that includes the point it then lands on.
                this.method_37908().method_8537(this, point.field_1352, point.field_1351, point.field_1350, 3.5f, false, class_1937.class_7867.field_40888);
            }

            // escapePoints holds three entries here, because isEscaping is only set after the
            // target check that precedes the loop filling it.
            class_243 newPos = escapePoints.get(this.field_5974.method_43048(escapePoints.size()));
            this.method_5859(newPos.field_1352, newPos.field_1351, newPos.field_1350);

            this.isEscaping = false;
            this.method_5648(false);
            serverWorld.method_14199(class_2398.field_17909, newPos.field_1352, newPos.field_1351 + 1.0, newPos.field_1350, 20, 0.4, 0.4, 0.4, 0.0);
        }
    }

    /**
     * Traces a straight line from the eyes toward the target's bounding-box center, out to 64
     * blocks in 0.2-block steps, which is 320 samples. At each sample it spawns particles and
     * deals 15 damage to every living entity other than the sentinel inside a 1.7-block cube. No
     * blocks are checked, so the line passes through terrain, and an entity overlapping several
     * cubes is hit once per cube.
     */
    private void executeRiftSlash(class_1309 target) {
        class_243 start = this.method_33571();
        class_243 targetPos = target.method_5829().method_1005();
        class_243 direction = targetPos.method_1020(start).method_1029();
        double range = 64.0;
        for (double i = 0; i < range; i += 0.2) {
            class_243 point = start.method_1019(direction.method_1021(i));
            ((class_3218)this.method_37908()).method_14199(class_2398.field_11233, point.field_1352, point.field_1351, point.field_1350, 15, 0.15, 0.15, 0.15, 0.04);
            ((class_3218)this.method_37908()).method_14199(class_2398.field_11249, point.field_1352, point.field_1351, point.field_1350, 3, 0.1, 0.1, 0.1, 0.02);
            class_238 hitBox = new class_238(point.field_1352 - 0.85, point.field_1351 - 0.85, point.field_1350 - 0.85, point.field_1352 + 0.85, point.field_1351 + 0.85, point.field_1350 + 0.85);
            List<class_1309> victims = this.method_37908().method_8390(class_1309.class, hitBox, e -> e != this);
            for (class_1309 victim : victims) {
                victim.method_5643(this.method_37908().method_48963().method_48831(), 15.0f);
            }
        }
    }

    /**
     * Only records where the target stands now and arms a 25-tick countdown; handlePinchLogic does
     * the work on later ticks.
     */
    private void startThePinch(class_1309 target) {
        this.pinchTargetPos = target.method_19538();
        this.pinchTicks = 25;
    }

    /**
     * Each tick it pulls every living entity except the sentinel inside an 18 by 14 by 18 box
     * around the stored spot (9 blocks to each side, 5 below, 9 above). After 25 ticks it sets off
     * a power-7 explosion there and clears pinchTargetPos, which returns control to the attack
     * chooser.
     */
    private void handlePinchLogic() {
        if (this.pinchTargetPos == null) return;
        class_3218 serverWorld = (class_3218) this.method_37908();
        serverWorld.method_14199(class_2398.field_23190, pinchTargetPos.field_1352, pinchTargetPos.field_1351 + 1.0, pinchTargetPos.field_1350, 50, 2.5, 2.5, 2.5, 0.1);
        class_238 pullBox = new class_238(pinchTargetPos.field_1352 - 9.0, pinchTargetPos.field_1351 - 5.0, pinchTargetPos.field_1350 - 9.0, pinchTargetPos.field_1352 + 9.0, pinchTargetPos.field_1351 + 9.0, pinchTargetPos.field_1350 + 9.0);
        List<class_1309> nearby = serverWorld.method_8390(class_1309.class, pullBox, e -> e != this);
        for (class_1309 entity : nearby) {
            // The pull is the unit direction toward the spot scaled to 0.4, added to the entity's
            // horizontal velocity along with a fixed 0.15 lift. Because it is added each tick,
            // speed builds over the 25 ticks. Setting field_6007 marks the velocity as changed so
            // that the change is sent out.
            class_243 pull = pinchTargetPos.method_1020(entity.method_19538()).method_1029().method_1021(0.4);
            entity.method_18799(entity.method_18798().method_1031(pull.field_1352, 0.15, pull.field_1350));
            entity.field_6007 = true;
        }
        pinchTicks--;
        if (pinchTicks <= 0) {
            serverWorld.method_14199(class_2398.field_11221, pinchTargetPos.field_1352, pinchTargetPos.field_1351 + 1.0, pinchTargetPos.field_1350, 10, 0.5, 0.5, 0.5, 0.0);
            this.method_37908().method_8537(this, pinchTargetPos.field_1352, pinchTargetPos.field_1351 + 1.0, pinchTargetPos.field_1350, 7.0f, false, class_1937.class_7867.field_40888);
            this.pinchTargetPos = null;
        }
    }

    @Override
    public boolean method_5810() { return false; }
}
