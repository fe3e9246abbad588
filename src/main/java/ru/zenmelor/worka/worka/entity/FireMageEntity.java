/*
 * Defines a 150-health class_1588 that fights from range with SplitFireballEntity projectiles.
 * When field_9236 is true, method_5773 only emits particles. Otherwise it runs a one-time escape
 * at half health, then drives two countdowns while a target exists: ringAttackCooldown for
 * castFireRings and attackTicks for single or fan shots, with faster variants at 30% health.
 * method_5643 adds a counter shot whenever a hit from a class_1309 source lands.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1541;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

public class FireMageEntity extends class_1588 {
    /**
     * Countdown to the next regular shot. Its starting value of 0 means the first targeted tick
     * fires immediately.
     */
    private int attackTicks = 0;
    /**
     * Counts down only on ticks that have a target. Because of the post-decrement check, the first
     * ring fires on the 301st targeted tick.
     */
    private int ringAttackCooldown = 300; // 15 seconds cooldown for rings
    /**
     * Latches after the escape, so the escape runs at most once per instance, even if health later
     * recovers.
     */
    private boolean healthPhaseTriggered = false;

    public FireMageEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createFireMageAttributes() {
        return class_1588
                .method_26918()
                .method_26868(class_5134.field_23716, 150.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23717, 32.0D);
    }

    @Override
    public boolean method_5679(class_1282 source) {
        // Any of these three source checks makes the source ignored; everything else falls through
        // to the parent rule.
        if (source.method_48789(class_8103.field_42246) || source.method_49708(class_8111.field_42336)
                || source.method_48789(class_8103.field_42249))
            return true;
        return super.method_5679(source);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The parent decides first, so the counter shot and particles follow only hits it reports
        // as applied.
        boolean hurt = super.method_5643(source, amount);
        if (hurt && !this.method_37908().field_9236) {
            // Sources without a class_1309 attacker yield null, which skips both the counter shot
            // and the particles.
            class_1309 attacker = source.method_5529() instanceof class_1309 ? (class_1309) source.method_5529()
                    : null;
            if (attacker != null) {
                shootCounterFireball(attacker);
                if (this.method_37908() instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11239, this.method_23317(), this.method_23320(), this.method_23321(),
                            5, 0.2, 0.2, 0.2, 0.1);
                }
            }
        }
        return hurt;
    }

    private void shootCounterFireball(class_1309 target) {
        // Aims from this entity's method_33571 point to one above the target's position,
        // normalized, then scaled to 0.2. This is faster than the 0.18 fan and the 0.1 regular
        // shot.
        class_243 look = target.method_19538().method_1031(0, 1, 0).method_1020(this.method_33571()).method_1029()
                .method_1021(0.2D);
        SplitFireballEntity fireball = new SplitFireballEntity(this.method_37908(), this, look, false);
        fireball.method_5814(this.method_23317(), this.method_23320(), this.method_23321());
        this.method_37908().method_8649(fireball);
        this.method_5783(class_3417.field_15231, 1.5F, 1.2F);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1338<>(this, class_1657.class, 8.0F, 1.0D, 1.2D));
        this.field_6201.method_6277(2, new class_1394(this, 1.0D));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 30.0F));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) {
            // method_43048(5) returns 0 to 4, so particles appear on roughly one tick in five.
            if (this.field_5974.method_43048(5) == 0) {
                this.method_37908().method_8406(class_2398.field_22246, this.method_23322(0.5D), this.method_23319(),
                        this.method_23325(0.5D), 0, 0.05, 0);
            }
            return;
        }

        // Phase 2: Kamikaze / Teleport at 50% health
        if (!healthPhaseTriggered && this.method_6032() <= this.method_6063() * 0.5D) {
            triggerEscapeManeuver();
            healthPhaseTriggered = true;
        }

        class_1309 target = this.method_5968();
        if (target != null) {
            this.method_5988().method_6226(target, 30.0F, 30.0F);

            // Recomputed each tick. At 150 max health, enraged means 45 or lower, so the ring
            // interval becomes 150 and shots switch to the fan.
            boolean enraged = this.method_6032() <= this.method_6063() * 0.3D;

            // Post-decrement: the ring fires when the value before decrementing is 0 or less, then
            // it is replaced by 150 or 300.
            if (ringAttackCooldown-- <= 0) {
                castFireRings(target);
                ringAttackCooldown = enraged ? 150 : 300;
                // Because this is set before the shot check below runs in the same tick, that
                // check only lowers it to 39, and the next regular shot comes 40 ticks after the
                // ring.
                attackTicks = 40; // Wait after rings
            }

            // After firing, the new value is counted down from the next tick. Regular shots
            // therefore come every 41 to 60 targeted ticks, and enraged fans every 36 to 50.
            if (attackTicks-- <= 0) {
                if (enraged) {
                    shootFanAttack(target);
                    attackTicks = 35 + this.field_5974.method_43048(15);
                } else {
                    shootFireball(target);
                    attackTicks = 40 + this.field_5974.method_43048(20);
                }
            }
        }
    }

    private void shootFanAttack(class_1309 target) {
        // Five projectiles, for i from -2 to 2. Each turns the aim around the vertical axis by i
        // times 0.25 radians, so the fan spans -0.5 to 0.5 radians, about 29 degrees to each side.
        for (int i = -2; i <= 2; i++) {
            class_243 look = target.method_19538().method_1031(0, 1, 0).method_1020(this.method_33571()).method_1029();

            // rotate look vector by angle around Y axis
            double angle = i * 0.25D;
            // A 2D rotation of x and z with y kept unchanged. It preserves the horizontal length,
            // so the vector still has length 1 before scaling to 0.18.
            double dx = look.field_1352 * Math.cos(angle) - look.field_1350 * Math.sin(angle);
            double dz = look.field_1352 * Math.sin(angle) + look.field_1350 * Math.cos(angle);
            class_243 rotatedLook = new class_243(dx, look.field_1351, dz).method_1021(0.18D);

            SplitFireballEntity fanPart = new SplitFireballEntity(this.method_37908(), this, rotatedLook, false);
            fanPart.method_5814(this.method_23317(), this.method_23320(), this.method_23321());
            this.method_37908().method_8649(fanPart);
        }
        this.method_5783(class_3417.field_15231, 1.0F, 0.8F);
    }

    /**
     * Only runs when the world is a class_3218. It places five class_1541 on a circle of radius
     * 1.5 at 72-degree steps, each given method_6967(40), and then attempts to teleport.
     */
    private void triggerEscapeManeuver() {
        class_1937 world = this.method_37908();
        if (world instanceof class_3218 serverWorld) {
            // 1. Explosive TNT around the mage
            for (int i = 0; i < 5; i++) {
                double angle = i * Math.PI * 2.0D / 5.0D;
                double x = this.method_23317() + Math.cos(angle) * 1.5D;
                double z = this.method_23321() + Math.sin(angle) * 1.5D;
                // The explosives are created before teleporting, so they stay around the old
                // position while the mage tries to leave.
                class_1541 tnt = new class_1541(world, x, this.method_23318(), z, this);
                tnt.method_6967(40);
                world.method_8649(tnt);
            }

            // 2. Teleport away
            for (int i = 0; i < 10; i++) {
                // Up to 10 random tries within ±8 on x and z, and -2 to +1 on y from
                // method_43048(4) - 2. The loop stops at the first method_6082 success.
                double tpX = this.method_23317() + (this.field_5974.method_43058() - 0.5D) * 16.0D;
                double tpY = this.method_23318() + (this.field_5974.method_43048(4) - 2);
                double tpZ = this.method_23321() + (this.field_5974.method_43058() - 0.5D) * 16.0D;
                if (this.method_6082(tpX, tpY, tpZ, true)) {
                    // Coordinates are read after the successful teleport, so the particles and
                    // sound appear at the new spot. If every try fails, neither plays.
                    serverWorld.method_14199(class_2398.field_11237, this.method_23317(), this.method_23318(),
                            this.method_23321(), 20, 0.5D, 1.0D, 0.5D, 0.1D);
                    world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                            class_3417.field_14879, class_3419.field_15251, 1.0F, 1.0F);
                    break;
                }
            }
        }
    }

    /**
     * 40 particle points spaced 9 degrees apart on a circle of radius 3 are only visual. Damage
     * uses the bounding box grown by 3, which is a box-shaped area, and it also hits entities near
     * its corners.
     */
    private void castFireRings(class_1309 target) {
        class_1937 world = this.method_37908();
        if (world instanceof class_3218 serverWorld) {
            double radius = 3.0D;
            int points = 40;
            for (int i = 0; i < points; i++) {
                double angle = i * Math.PI * 2.0D / points;
                double x = this.method_23317() + Math.cos(angle) * radius;
                double z = this.method_23321() + Math.sin(angle) * radius;
                serverWorld.method_14199(class_2398.field_11240, x, this.method_23318() + 0.5D, z, 2, 0, 0.2D, 0, 0.05D);
            }
            // Damage entities in ring
            world.method_8390(class_1309.class, this.method_5829().method_1014(radius), e -> e != this)
                    .forEach(entity -> {
                        // Each class_1309 in range except the mage takes 5 from method_48831 and
                        // receives method_20803(40).
                        entity.method_5643(world.method_48963().method_48831(), 5.0f);
                        entity.method_20803(40);
                    });
            this.method_5783(class_3417.field_14991, 2.0F, 0.5f);

            // Follow up with a fan shot right away
            shootFanAttack(target);
        }
    }

    /**
     * Spawns 1.2 along the method_5828 direction from method_33571, then aims from that spawn
     * point rather than from the mage. Speed is 0.1 and the flag is true; the other shots pass
     * false.
     */
    private void shootFireball(class_1309 target) {
        class_243 lookVec = this.method_5828(1.0F);
        class_243 spawnPos = this.method_33571().method_1019(lookVec.method_1021(1.2D));

        class_243 dir = target.method_19538().method_1031(0, 1, 0).method_1020(spawnPos).method_1029()
                .method_1021(0.1D); // Slower
        SplitFireballEntity fireball = new SplitFireballEntity(this.method_37908(), this, dir, true);
        fireball.method_5814(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
        this.method_37908().method_8649(fireball);

        // The cast to class_3218 is reached only when field_9236 is false, which is the branch
        // where method_5773 calls this method.
        if (!this.method_37908().field_9236) {
            ((class_3218) this.method_37908()).method_14199(class_2398.field_17909, spawnPos.field_1352,
                    spawnPos.field_1351, spawnPos.field_1350, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        }
    }

}
