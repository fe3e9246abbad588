/*
 * A boss mob that lifts up to five solid blocks near itself into class_1540 entities, keeps them
 * circling above its head, and fires them one at a time at its target as homing missiles that deal
 * 20 damage to every living entity they touch. Each block moves from ammo to missiles and is then
 * removed. When both lists are empty and a target exists, the reaper instead triggers a blast,
 * pushes nearby entities away and moves to a random nearby spot, at most once per 20 ticks. A new
 * lift needs both lists empty, a target, and field_6012 a multiple of 100. All of this runs on the
 * server in the tick override.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1540;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class ReaperEntity extends class_1588 {
    /**
     * Lifted blocks still circling; list order sets each block's orbit slot and the firing order,
     * index 0 first.
     */
    private final List<class_1540> ammo = new ArrayList<>();
    /**
     * Blocks already fired; steered every tick until they hit a living entity, until field_5976 or
     * field_5992 is set, or until they are removed.
     */
    private final List<class_1540> missiles = new ArrayList<>();
    /**
     * Counts ticks while ammo exists and a target is set; a shot fires on the 15th.
     */
    private int shootCooldown = 0;
    private boolean isPreparing = false;

    public ReaperEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createReaperAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 250.0)
                .method_26868(class_5134.field_23719, 0.2)
                .method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23717, 64.0)
                .method_26868(class_5134.field_23718, 1.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1394(this, 1.0));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 64.0F));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) return;

        class_1309 target = this.method_5968();

        // If no solid block is found, ammo stays empty, and because 100 is a multiple of 20 the
        // blast below can run in that same tick.
        if (!isPreparing && ammo.isEmpty() && missiles.isEmpty() && target != null && this.field_6012 % 100 == 0) {
            startLifting();
        }

        if (!ammo.isEmpty()) {
            handleOrbit();
            // Orbit runs even without a target, but shooting needs one.
            if (target != null) attemptShoot();
        }

        if (!missiles.isEmpty()) {
            // Called even with a null target: missiles then keep their last velocity but still
            // check for hits.
            tickAimbot(target);
        }

        if (ammo.isEmpty() && missiles.isEmpty() && !isPreparing && target != null) {
            performBlastAndTeleport();
        }
    }

    // Поднимаем до пяти твердых блоков вокруг себя как снаряды
    private void startLifting() {
        isPreparing = true;
        class_2338 center = this.method_24515();
        int idx = 0;
        this.method_5783(class_3417.field_14703, 2.0f, 0.5f);
        // Scans the 7x3x7 box from -3,-1,-3 to +3,+1,+3 around the reaper's block position and
        // stops after five accepted blocks, so scan order decides which blocks are taken.
        for (class_2338 pos : class_2338.method_10097(center.method_10069(-3, -1, -3), center.method_10069(3, 1, 3))) {
            if (idx >= 5) break;
            class_2680 state = this.method_37908().method_8320(pos);
            if (!this.method_37908().method_22347(pos) && state.method_26234(this.method_37908(), pos)) {
                // The block is removed from the world first, then an entity is made from the state
                // saved above.
                this.method_37908().method_8650(pos, false);
                class_1540 block = class_1540.method_40005(this.method_37908(), pos, state);
                block.method_5875(true);
                block.field_7193 = false;
                // field_7192 is set back to 1 on every tick in handleOrbit and tickAimbot as well.
                block.field_7192 = 1;
                ammo.add(block);
                idx++;
            }
        }
        isPreparing = false;
    }

    private void handleOrbit() {
        Iterator<class_1540> it = ammo.iterator();
        int i = 0;
        while (it.hasNext()) {
            class_1540 block = it.next();
            // Removed entities leave the list, and i counts only kept blocks, so the remaining
            // ones close up their slots.
            if (block == null || block.method_31481()) {
                it.remove();
                continue;
            }
            // The angle advances 5 degrees per tick and slots are 72 degrees apart, so five blocks
            // are evenly spaced; at field_6012 = 10, slot 2 sits at 50 + 144 = 194 degrees.
            double angle = Math.toRadians(this.field_6012 * 5 + (i * 72));
            class_243 orbitPos = this.method_19538().method_1031(Math.cos(angle) * 2.5, 3.5, Math.sin(angle) * 2.5);
            // Velocity is 0.3 times the gap to the orbit point, 2.5 out and 3.5 up, so a block 1.0
            // away moves at 0.3 and slows as it arrives.
            block.method_18799(orbitPos.method_1020(block.method_19538()).method_1021(0.3));
            block.field_6007 = true;
            block.field_7192 = 1;
            i++;
        }
    }

    private void attemptShoot() {
        shootCooldown++;
        // 15 ticks between shots, so five blocks take 75 ticks to fire.
        if (shootCooldown >= 15) {
            shootCooldown = 0;
            // Takes the oldest block; if it is dead it leaves both lists without a shot, yet the
            // cooldown has already reset.
            class_1540 shot = ammo.remove(0);
            if (shot != null && shot.method_5805()) {
                missiles.add(shot);
                this.method_5783(class_3417.field_14588, 1.5f, 1.2f);
            }
        }
    }

    private void tickAimbot(class_1309 target) {
        Iterator<class_1540> it = missiles.iterator();
        while (it.hasNext()) {
            class_1540 missile = it.next();
            if (missile == null || missile.method_31481()) {
                it.remove();
                continue;
            }

            // These are set again every tick, as in the orbit, while the block flies as a missile.
            missile.field_7192 = 1;
            missile.method_5875(true);

            // Speed 1.8 toward the centre of the target's box, recomputed every tick, so the
            // missile follows a moving target.
            if (target != null && target.method_5805()) {
                class_243 targetPos = target.method_5829().method_1005();
                class_243 dir = targetPos.method_1020(missile.method_19538()).method_1029();
                missile.method_18799(dir.method_1021(1.8));
                missile.field_6007 = true;
            }

            // Any living entity except the reaper inside the missile's box grown by 0.5 counts,
            // not just the target.
            List<class_1309> hitList = this.method_37908().method_8390(class_1309.class, missile.method_5829().method_1014(0.5), e -> e != this);
            if (!hitList.isEmpty()) {
                for (class_1309 hit : hitList) {
                    // Every entity found takes 20.0 damage with the reaper as the source; the
                    // missile is then removed once, however many were hit.
                    hit.method_5643(this.method_37908().method_48963().method_48812(this), 20.0f);
                }
                this.method_5783(class_3417.field_14670, 1.5f, 0.5f);
                missile.method_31472();
                it.remove();
            } else if (missile.field_5976 || missile.field_5992) {
                missile.method_31472();
                it.remove();
            }
        }
    }

    private void performBlastAndTeleport() {
        // Runs only when field_6012 is a multiple of 20, so with empty lists the blast repeats
        // every 20 ticks until a new lift fills the ammo list.
        if (this.field_6012 % 20 != 0) return;
        // Calls method_8437 at the reaper's own position with power 3.0 and the reaper as the
        // source.
        this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 3.0f, class_1937.class_7867.field_40888);

        // Entities within 6.0 of the reaper's box are pushed at 1.5 along the direction away from
        // it plus 0.5 upward; one standing 2 blocks east gets (1.5, 0.5, 0).
        this.method_37908().method_8390(class_1309.class, this.method_5829().method_1014(6.0), e -> e != this).forEach(e -> {
            e.method_18799(e.method_19538().method_1020(this.method_19538()).method_1029().method_1021(1.5).method_1031(0, 0.5, 0));
        });

        // Up to 15 random tries, with x and z offsets of (random - 0.5) * 30 and a y offset of
        // method_43048(5) - 2.
        for (int i = 0; i < 15; i++) {
            double tx = this.method_23317() + (this.field_5974.method_43058() - 0.5) * 30;
            double ty = this.method_23318() + (this.field_5974.method_43048(5) - 2);
            double tz = this.method_23321() + (this.field_5974.method_43058() - 0.5) * 30;
            class_2338 tPos = class_2338.method_49637(tx, ty, tz);
            // The first spot where the block passes method_26215 and the block below passes
            // method_51367 wins, and the loop stops; if no try passes, the reaper stays where it
            // is.
            if (this.method_37908().method_8320(tPos).method_26215() && this.method_37908().method_8320(tPos.method_10074()).method_51367()) {
                this.method_6082(tx, ty, tz, true);
                this.method_5783(class_3417.field_14879, 1.0f, 1.0f);
                break;
            }
        }
    }
}
