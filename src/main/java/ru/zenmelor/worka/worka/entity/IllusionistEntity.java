/*
 * A hostile boss mob that reacts to each hit from a living attacker by leaving an exploding decoy
 * behind and teleporting a short random distance. While it has a target it runs two tick counters.
 * Every 240 ticks (12 s) it scatters four zombies that explode later. Every 400 ticks (20 s) it
 * rings the target with seven frozen copies of itself, and 80 ticks later it sweeps damaging
 * particle beams between them. Delayed explosions and clone removal run on background timers
 * measured in milliseconds, and each hands its work back to the server thread. The same class also
 * serves as the copy, marked by isClone, which skips the attack logic.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5743;

import org.joml.Vector3f;

import ru.zenmelor.worka.worka.effect.ModEffects;

public class IllusionistEntity extends class_1588 {
    /**
     * Counts only ticks that have a target, so it pauses without resetting while the illusionist
     * has none.
     */
    private int decoyTimer = 0;
    private int pentagramTimer = 0;
    /**
     * -1 means no cast is pending; a positive value counts down, and the beams fire on the tick it
     * reaches 0.
     */
    private int pentagramCastDelay = -1;

    /**
     * Holds the star vertices of the pending cast; prepareLargePentagram fills it and firing
     * empties it, so a later executeLasers call without a new preparation does nothing.
     */
    private final List<class_243> activePentagramPoints = new ArrayList<>();
    /**
     * Holds the copies this instance spawned, so they can be discarded before the next cast, after
     * the beams or on death.
     */
    private final List<IllusionistEntity> visualClones = new ArrayList<>();

    private boolean isClone = false;

    public IllusionistEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Turns AI off, makes the entity invulnerable and gives it a name, so the copy just stands at
     * its vertex as a marker.
     */
    public void setAsClone(boolean clone) {
        this.isClone = clone;
        if (clone) {
            this.method_5977(true);
            this.method_5684(true);
            this.method_5665(class_2561.method_30163("Отражение"));
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saving the flag lets a reloaded copy go back through setAsClone, so it is frozen again
        // and still skips the logic in tick and in damage handling.
        nbt.method_10556("IsClone", this.isClone);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.setAsClone(nbt.method_10577("IsClone"));
    }

    public static class_5132.class_5133 createIllusionistAttributes() {
        // Sets 500 health, 0.3 movement speed and a 60-block follow range.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 500.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23717, 60.0);
    }

    @Override
    protected void method_5959() {
        if (this.isClone) return;
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1394(this, 1.0));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 12.0f));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Runs only on the server and never for copies, and only when the damage has a living
        // attacker, so damage from the surroundings does not set off the escape.
        if (!this.method_37908().field_9236 && !this.isClone && source.method_5529() instanceof class_1309) {
            spawnInstantDecoy();
            teleportRandomly();
        }
        // The damage is still passed on after the teleport, so the decoy does not cancel the hit.
        return super.method_5643(source, amount);
    }

    private void spawnInstantDecoy() {
        // A 10-health zombie takes the illusionist's exact position and rotation just before the
        // illusionist moves away.
        class_1642 decoy = new class_1642(class_1299.field_6051, this.method_37908());
        decoy.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), this.method_36454(), this.method_36455());
        decoy.method_5996(class_5134.field_23716).method_6192(10.0);
        decoy.method_6033(10.0f);
        decoy.method_5665(class_2561.method_30163("Сюрприз!"));
        this.method_37908().method_8649(decoy);

        // The timer fires on its own daemon thread after 500 ms of real time, not game ticks. The
        // work is passed to the server's executor so the world is only changed on the server
        // thread. Cancelling inside run ends the timer thread after its single task.
        Timer timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (decoy.method_37908() instanceof class_3218 sw) {
                    sw.method_8503().execute(() -> {
                        // Explodes with power 3 one block above the decoy's feet, then removes the
                        // decoy even if it survived the blast.
                        decoy.method_37908().method_8437(decoy, decoy.method_23317(), decoy.method_23318() + 1.0, decoy.method_23321(), 3.0f, class_1937.class_7867.field_40888);
                        decoy.method_31472();
                    });
                }
            }
        }, 500);
    }

    private void teleportRandomly() {
        // The x and z offsets fall in [-6, 6): a random value in [0, 1), minus 0.5, times 12. A
        // roll of 0.9 gives +4.8 blocks. The vertical offset is -1, 0 or +1.
        double x = this.method_23317() + (this.field_5974.method_43058() - 0.5) * 12.0;
        double y = this.method_23318() + (this.field_5974.method_43048(3) - 1);
        double z = this.method_23321() + (this.field_5974.method_43058() - 0.5) * 12.0;
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // A burst of 30 particles marks the point of departure before the move, and another
            // marks the chosen arrival point after it.
            serverWorld.method_14199(class_2398.field_11214, this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 30, 0.2, 0.5, 0.2, 0.1);
        }
        // The last argument asks for the teleport's own particle effect as well.
        this.method_6082(x, y, z, true);
        if (this.method_37908() instanceof class_3218 serverWorldAfter) {
            serverWorldAfter.method_14199(class_2398.field_23190, x, y + 1.0, z, 30, 0.2, 0.5, 0.2, 0.1);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Clients and copies stop after the vanilla tick, so only the real server-side illusionist
        // runs the attack timers.
        if (this.method_37908().field_9236 || this.isClone) return;

        class_1309 target = this.method_5968();

        if (target != null) {
            decoyTimer++;
            pentagramTimer++;

            // 240 ticks is 12 seconds of having a target.
            if (decoyTimer >= 240) {
                spawnExplosiveDecoys(target);
                decoyTimer = 0;
            }

            // 400 ticks is 20 seconds. The cast delay counts down every tick but this counter
            // restarts from 0, so a pending 80-tick cast has always fired before the next
            // preparation.
            if (pentagramTimer >= 400) {
                prepareLargePentagram(target);
                pentagramTimer = 0;
            }
        }

        // The countdown also runs after the target is lost; executeLasers then receives null, and
        // the beams are drawn without hitting anyone.
        if (pentagramCastDelay > 0) {
            pentagramCastDelay--;
            if (pentagramCastDelay == 0) {
                executeLasers(target);
            }
        }
    }

    private void spawnExplosiveDecoys(class_1309 target) {
        // Each of the four decoys gets a random offset in [-5, 5) blocks on x and z, at the
        // illusionist's height, and 50 health.
        for (int i = 0; i < 4; i++) {
            class_1642 decoy = new class_1642(class_1299.field_6051, this.method_37908());
            decoy.method_5808(this.method_23317() + (this.field_5974.method_43058() * 10 - 5), this.method_23318(), this.method_23321() + (this.field_5974.method_43058() * 10 - 5), 0, 0);
            decoy.method_5996(class_5134.field_23716).method_6192(50.0);
            decoy.method_6033(50.0f);
            this.method_37908().method_8649(decoy);

            Timer timer = new Timer(true);
            // After 7 seconds of real time, a decoy that is still alive explodes with power 4, so
            // killing it in time defuses it.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    if (decoy.method_37908() instanceof class_3218 sw) {
                        sw.method_8503().execute(() -> {
                            if (!decoy.method_5805()) return;
                            decoy.method_37908().method_8437(decoy, decoy.method_23317(), decoy.method_23318(), decoy.method_23321(), 4.0f, class_1937.class_7867.field_40888);
                            decoy.method_31472();
                        });
                    }
                }
            }, 7000);
        }
    }

    private void prepareLargePentagram(class_1309 target) {
        if (this.isClone) return;
        // Drops the old vertices and any copies left from an earlier cast first.
        this.activePentagramPoints.clear();
        this.clearClones();

        // The ring is centred on the target's position at this moment, so the beams stay where
        // they were placed even if the target moves during the delay.
        class_243 center = target.method_19538();
        int cloneCount = 7;
        double radius = 20.0;

        for (int i = 0; i < cloneCount; i++) {
            // Seven vertices lie 360/7 ≈ 51.43° apart on a 20-block radius. i = 0 sits at (+20, 0)
            // from the target and i = 1 at about (+12.47, +15.64).
            double angle = Math.toRadians(i * (360.0 / cloneCount));
            double x = center.field_1352 + Math.cos(angle) * radius;
            double z = center.field_1350 + Math.sin(angle) * radius;
            class_243 point = new class_243(x, center.field_1351, z);
            this.activePentagramPoints.add(point);

            IllusionistEntity visualClone = new IllusionistEntity(ModEntities.ILLUSIONIST, this.method_37908());
            // Each copy's yaw is the vertex angle in degrees plus 180.
            visualClone.method_5808(point.field_1352, point.field_1351, point.field_1350, (float)Math.toDegrees(angle) + 180, 0);
            visualClone.setAsClone(true);
            this.method_37908().method_8649(visualClone);
            this.visualClones.add(visualClone);

            if (this.method_37908() instanceof class_3218 sw) {
                sw.method_14199(class_2398.field_23190, point.field_1352, point.field_1351 + 1.0, point.field_1350, 40, 0.5, 1.0, 0.5, 0.1);
            }
        }
        // 80 ticks leaves 4 seconds between the copies appearing and the beams firing.
        pentagramCastDelay = 80;
    }

    private void executeLasers(class_1309 target) {
        if (activePentagramPoints.isEmpty()) return;

        // Each point connects to the points two and three steps ahead, forming a star
        for (int i = 0; i < activePentagramPoints.size(); i++) {
            class_243 start = activePentagramPoints.get(i);
            // With seven points, a step-2 chord is about 31.3 blocks and a step-3 chord about
            // 39.0. No pair repeats between the two steps, so each of the 14 chords is drawn once.
            class_243 end1 = activePentagramPoints.get((i + 2) % activePentagramPoints.size());
            class_243 end2 = activePentagramPoints.get((i + 3) % activePentagramPoints.size());
            drawHeavyLaser(start, end1, target);
            drawHeavyLaser(start, end2, target);
        }

        // The vertices are cleared at once, but the copies stay for 1500 ms of real time before
        // the server thread removes them.
        activePentagramPoints.clear();
        Timer timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (IllusionistEntity.this.method_37908() instanceof class_3218 sw) {
                    sw.method_8503().execute(() -> IllusionistEntity.this.clearClones());
                }
            }
        }, 1500);
    }

    private void drawHeavyLaser(class_243 start, class_243 end, class_1309 target) {
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;
        // Samples a point every 0.25 blocks along the chord, so a 31.3-block chord gives 126
        // samples, each drawn 1.6 blocks above the vertex height.
        double distance = start.method_1022(end);
        class_243 direction = end.method_1020(start).method_1029();

        // Dust that fades from red to dark red, at scale 4.5.
        class_5743 dustParticle = new class_5743(new Vector3f(1.0f, 0.0f, 0.0f), new Vector3f(0.5f, 0.0f, 0.0f), 4.5f);

        for (double d = 0; d < distance; d += 0.25) {
            class_243 point = start.method_1019(direction.method_1021(d));
            serverWorld.method_14199(dustParticle, point.field_1352, point.field_1351 + 1.6, point.field_1350, 1, 0, 0, 0, 0);
            // The test runs at every sample against the target's box grown 1.2 blocks on each
            // side, so one chord can deal 25 damage and a 40-tick stun many times. Only the
            // current target is checked.
            if (target != null && target.method_5829().method_1014(1.2).method_1008(point.field_1352, point.field_1351 + 1.6, point.field_1350)) {
                target.method_5643(this.method_37908().method_48963().method_48831(), 25.0f);
                target.method_6092(new class_1293(ModEffects.STUN, 40, 0));
            }
        }
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        // Removes the copies before the vanilla death handling, so none are left frozen in the
        // world.
        this.clearClones();
        super.method_6078(damageSource);
    }

    private void clearClones() {
        for (IllusionistEntity clone : visualClones) {
            // Each copy is removed from the world without going through death handling.
            if (clone != null) clone.method_31472();
        }
        visualClones.clear();
    }
}
