/*
 * A hostile melee mob that, on the server, takes a new HEAVY_STONE_SWORD whenever its main hand is
 * empty. Each successful hit with that sword also damages and knocks back entities around the
 * victim. At range, MercenaryThrowGoal throws a PullTridentEntity; the tick counts throwCooldown
 * down, and the goal reads it and sets it to 80 after each throw. It targets living entities
 * except other mercenaries and two excluded groups.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1422;
import net.minecraft.class_1480;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import ru.zenmelor.worka.worka.item.ModItems;

public class MadMercenaryEntity extends class_1588 {
    private int throwCooldown = 0;

    public MadMercenaryEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createMercenaryAttributes() {
        // Sets 50 health, 0.32 speed, 7 attack damage and a 32-block follow range.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 50.0)
                .method_26868(class_5134.field_23719, 0.32)
                .method_26868(class_5134.field_23721, 7.0)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // The throw goal claims no controls, so it can run alongside the melee goal instead of
        // blocking it.
        this.field_6201.method_6277(1, new MercenaryThrowGoal(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2, false));

        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(6, new class_1376(this));

        // Group revenge brings nearby mercenaries in against whoever attacked this one.
        this.field_6185.method_6277(1, new class_1399(this).method_6318());

        // Arguments: reciprocal chance 10, visibility required and no navigation check; the
        // predicate also requires the entity to be alive.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1309.class, 10, true, false,
                entity -> entity.method_5805() && !(entity instanceof MadMercenaryEntity) && !(entity instanceof class_1422) && !(entity instanceof class_1480)));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean success = super.method_6121(target);

        // The splash runs only when the hit lands and this exact sword is in the main hand.
        if (success && this.method_6047().method_31574(ModItems.HEAVY_STONE_SWORD)) {
            spawnSweepParticles();
            applySplashDamage(target);
        }
        return success;
    }

    private void spawnSweepParticles() {
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // The particle is placed one block along the look vector, at half body height.
            double x = this.method_23317() + this.method_5828(1.0f).field_1352;
            double y = this.method_23323(0.5);
            double z = this.method_23321() + this.method_5828(1.0f).field_1350;

            serverWorld.method_14199(class_2398.field_11227, x, y, z, 1, 0, 0, 0, 0);
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14706, this.method_5634(), 1.0f, 1.0f);
        }
    }

    private void applySplashDamage(class_1297 mainTarget) {
        // The area is the victim's box grown 1.5 blocks horizontally and 0.5 vertically; it leaves
        // out the mercenary itself, the main victim and teammates.
        List<class_1309> nearbyEntities = this.method_37908().method_8390(
                class_1309.class,
                mainTarget.method_5829().method_1009(1.5, 0.5, 1.5),
                other -> other != this && other != mainTarget && !this.method_5722(other)
        );

        for (class_1309 entity : nearbyEntities) {
            // Deals half the current attack-damage value, so the base 7 gives 3.5 to each nearby
            // entity.
            float splashDamage = (float) this.method_45325(class_5134.field_23721) * 0.5f;
            entity.method_5643(this.method_48923().method_48812(this), splashDamage);
            double dx = entity.method_23317() - this.method_23317();
            double dz = entity.method_23321() - this.method_23321();
            // Knockback strength is 0.4, with its direction taken from the horizontal offset
            // between the mercenary and each entity.
            entity.method_6005(0.4, dx, dz);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The cooldown counts down on both sides, but only the server ever throws.
        if (this.throwCooldown > 0) this.throwCooldown--;

        // Checked every server tick, so a disarmed mercenary is rearmed on the next tick.
        if (!this.method_37908().field_9236 && this.method_6047().method_7960()) {
            this.method_5673(class_1304.field_6173, new class_1799(ModItems.HEAVY_STONE_SWORD));
        }
    }

    public int getThrowCooldown() { return throwCooldown; }
    public void setThrowCooldown(int ticks) { this.throwCooldown = ticks; }

    static class MercenaryThrowGoal extends class_1352 {
        private final MadMercenaryEntity mercenary;

        public MercenaryThrowGoal(MadMercenaryEntity mercenary) {
            this.mercenary = mercenary;
            this.method_6265(EnumSet.noneOf(class_1352.class_4134.class));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = mercenary.method_5968();
            // Starts only beyond 7 blocks and once the cooldown has run out, which leaves close
            // fighting to the melee goal.
            return target != null && target.method_5805() && mercenary.method_5739(target) > 7.0 && mercenary.getThrowCooldown() <= 0;
        }

        @Override
        public void method_6268() {
            class_1309 target = mercenary.method_5968();
            if (target == null) return;
            if (!mercenary.method_37908().field_9236) {
                PullTridentEntity trident = new PullTridentEntity(mercenary.method_37908(), mercenary);
                // Aims at the target's mid-height, with dy measured from the trident's own spawn
                // height rather than the mercenary's.
                class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() * 0.5, 0);
                double dx = targetPos.field_1352 - mercenary.method_23317();
                double dy = targetPos.field_1351 - trident.method_23318();
                double dz = targetPos.field_1350 - mercenary.method_23321();
                double horizontal = Math.sqrt(dx * dx + dz * dz);
                // Aim slightly upward to compensate for the drop over distance
                trident.method_7485(dx, dy + horizontal * 0.04, dz, 2.5f, 1.0f);
                mercenary.method_6104(class_1268.field_5808);
                mercenary.method_37908().method_8649(trident);
                mercenary.method_37908().method_60511(null, mercenary.method_23317(), mercenary.method_23318(), mercenary.method_23321(), class_3417.field_15001, mercenary.method_5634(), 1.5f, 0.9f);
                // Waits 80 ticks (4 seconds) between throws; setting the cooldown here makes
                // canStart fail on the next check, so each run throws once.
                mercenary.setThrowCooldown(80);
            }
        }
    }
}
