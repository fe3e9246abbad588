/*
 * Defines a hostile mage that keeps a player as target, fires amethyst projectiles at it, and
 * reacts on the server to each hit the inherited damage method accepts with an area blast and a
 * short random teleport. A single heavyAttackTimer field is shared by the entity, which counts it
 * down each server tick, and its inner attack goal, which reads it to pick a heavy shot and sets
 * it to 120 afterwards. The goal also keeps its own attackCooldown, so a heavy shot needs both
 * counters at zero. The damage path runs from the overridden damage method to amethystExplosion,
 * which hurts and pushes nearby living entities. It then goes to teleportRandomly, which tries up
 * to 16 spots through teleportTo.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public class AmethystMageEntity extends class_1588 {

    // Счётчик перезарядки сильного удара
    private int heavyAttackTimer = 100;

    public AmethystMageEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Проверка спавна: ниже уровня моря и при слабом освещении
    public static boolean canSpawn(class_1299<AmethystMageEntity> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // All three tests must pass: block Y strictly below the world's sea level, a light level
        // of at most 7 from method_8314, and the inherited check method_20636. Short-circuiting
        // skips the inherited check when either earlier test fails.
        return pos.method_10264() < world.method_8615() && world.method_8314(class_1944.field_9282, pos) <= 7 && method_20636(type, world, spawnReason, pos, random);
    }

    public static class_5132.class_5133 createAmethystMageAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 100.0) // Много здоровья
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23718, 0.5)
                .method_26868(class_5134.field_23717, 32.0);
    }

    protected void method_5959() {
        // Priority 1 puts the custom ranged attack ahead of wandering (2) and looking at players
        // (3); the target selector supplies the player it shoots at.
        this.field_6201.method_6277(1, new AmethystAttackGoal(this));
        this.field_6201.method_6277(2, new class_1394(this, 1.0));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0f));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_6007() {
        super.method_6007();

        // The client only spawns particles, two per tick at random points around the body; the
        // heavy-attack countdown runs only on the server, where goals such as the attack goal run.
        if (this.method_37908().field_9236) {
            for (int i = 0; i < 2; ++i) {
                this.method_37908().method_8406(class_2398.field_11249, this.method_23322(0.7), this.method_23319(), this.method_23325(0.7), 0.0D, 0.0D, 0.0D);
            }
        } else {
            // Логика таймера тяжелой атаки
            if (heavyAttackTimer > 0) {
                heavyAttackTimer--;
            }
        }
    }

    // --- ТЕЛЕПОРТАЦИЯ ПРИ УРОНЕ ---
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean damaged = super.method_5643(source, amount);
        // Only damage the inherited method accepted triggers the reaction, and only on the server;
        // the blast runs first so it is centred on the spot the mage is leaving.
        if (damaged && !this.method_37908().field_9236) {
            // Взрыв кристаллов перед телепортацией
            amethystExplosion();
            teleportRandomly();
        }
        return damaged;
    }

    private void amethystExplosion() {
        class_1937 world = this.method_37908();
        // The particle bursts need the server world type; if the world is not one, they are
        // skipped, but sounds, damage and knockback still run.
        if (world instanceof class_3218 serverWorld) {
            // Партиклы
            serverWorld.method_14199(class_2398.field_11216, this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 40, 0.5, 0.5, 0.5, 0.1);
            serverWorld.method_14199(class_2398.field_11249, this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 30, 1.0, 1.0, 1.0, 0.2);
        }

        // Звуки
        world.method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_26980, class_3419.field_15251, 2.0F, 0.5F);
        world.method_60511(null, method_23317(), method_23318(), method_23321(), class_3417.field_15152, class_3419.field_15251, 1.0F, 1.2F);

        // Урон и отталкивание
        class_238 box = this.method_5829().method_1014(5.0);
        List<class_1309> entities = world.method_8390(class_1309.class, box, entity -> entity != this);

        for (class_1309 entity : entities) {
            double dx = entity.method_23317() - this.method_23317();
            double dz = entity.method_23321() - this.method_23321();
            // Uses horizontal distance only; the 0.1 floor avoids dividing by zero when an entity
            // is straight above or below. Example: dx 3 and dz 4 give dist 5 and a push of (0.48,
            // 0.6, 0.64).
            double dist = Math.max(0.1, Math.sqrt(dx * dx + dz * dz));

            // Every entity in the box takes a flat 5 damage, whatever its distance.
            entity.method_5643(this.method_48923().method_48831(), 5.0f);

            // Сильное отталкивание
            entity.method_5762((dx / dist) * 0.8, 0.6, (dz / dist) * 0.8);
            // Marks the velocity as changed so the push is sent on to the client.
            entity.field_6037 = true;
        }
    }

    private void teleportRandomly() {
        // Makes up to 16 random attempts; the loop stops at the first spot teleportTo accepts, and
        // if none works the mage stays put.
        for (int i = 0; i < 16; i++) {
            // method_43058 gives a value in [0, 1), so X and Z shift by up to 6 blocks either way;
            // method_43048(4) - 2 gives a whole Y shift of -2, -1, 0 or 1. Example: a random 0.75
            // gives targetX = x + 3.
            double targetX = this.method_23317() + (this.field_5974.method_43058() - 0.5) * 12.0;
            double targetY = this.method_23318() + (this.field_5974.method_43048(4) - 2);
            double targetZ = this.method_23321() + (this.field_5974.method_43058() - 0.5) * 12.0;

            if (teleportTo(targetX, targetY, targetZ)) {
                // The sound is placed at field_6014, field_6036 and field_5969 rather than at the
                // current coordinates.
                method_37908().method_43128(null, field_6014, field_6036, field_5969, class_3417.field_14879, class_3419.field_15251, 1.0F, 1.0F);
                break;
            }
        }
    }

    private boolean teleportTo(double x, double y, double z) {
        class_2338.class_2339 mutable = new class_2338.class_2339(x, y, z);
        // Walks the column down from the target point until the block state passes the
        // method_51367 test or the world's bottom Y is reached; only this scan uses the mutable
        // position.
        while (mutable.method_10264() > method_37908().method_31607() && !method_37908().method_8320(mutable).method_51367()) {
            mutable.method_10100(0, -1, 0);
        }
        class_2680 blockState = method_37908().method_8320(mutable);
        // A column with no qualifying block counts as a failed attempt, so teleportRandomly tries
        // another spot.
        if (!blockState.method_51367()) return false;

        // The teleport uses the original target coordinates, and its boolean result decides both
        // whether the status byte is sent and whether the caller's loop breaks.
        boolean success = this.method_6082(x, y, z, true);
        if (success) method_37908().method_8421(this, (byte)46);
        return success;
    }

    // --- ATTACK GOAL ---
    static class AmethystAttackGoal extends class_1352 {
        private final AmethystMageEntity mage;
        /**
         * Ticks until the next shot; it starts at 20 and is never reset when the goal stops, so
         * time left over from an earlier target carries over to the next one.
         */
        private int attackCooldown = 20;

        public AmethystAttackGoal(AmethystMageEntity mage) {
            this.mage = mage;
        }

        public boolean method_6264() {
            // The goal runs only while there is a target; the inherited continue check, which this
            // class does not override, falls back on this test.
            return this.mage.method_5968() != null;
        }

        // Перезарядка считается в тиках: гол тикает каждый тик
        public boolean method_38846() {
            return true;
        }

        public void method_6268() {
            class_1309 target = this.mage.method_5968();
            if (target == null) return;

            // Turns the head toward the target every tick, changing yaw and pitch by at most 30
            // each.
            this.mage.method_5988().method_6226(target, 30.0F, 30.0F);

            attackCooldown--;
            if (attackCooldown <= 0) {
                // Проверяем, пришло ли время для "Мегаудара"
                boolean isHeavy = mage.heavyAttackTimer <= 0;

                AmethystProjectileEntity proj = new AmethystProjectileEntity(mage.method_37908(), mage, isHeavy);
                // Moves the projectile to the mage's eye height before aiming, so dy below is
                // measured from that same point.
                proj.method_5814(this.mage.method_23317(), this.mage.method_23320(), this.mage.method_23321());

                double dx = target.method_23317() - this.mage.method_23317();
                // Aims at half the target's height rather than at its feet.
                double dy = target.method_23323(0.5) - this.mage.method_23320();
                double dz = target.method_23321() - this.mage.method_23321();

                // Обычный снаряд летит быстро, тяжелый - медленнее
                float speed = isHeavy ? 1.2F : 1.6F;

                // The direction vector is normalized by the call, so only the speed sets how fast
                // it flies; the last argument is the spread.
                proj.method_7485(dx, dy, dz, speed, 1.0F);

                this.mage.method_37908().method_8649(proj);
                this.mage.method_37908().method_43128(null, this.mage.method_23317(), this.mage.method_23318(), this.mage.method_23321(),
                        isHeavy ? class_3417.field_26940 : class_3417.field_26942,
                        class_3419.field_15251, 1.0F, 1.0F);

                if (isHeavy) {
                    mage.heavyAttackTimer = 120; // Перезарядка "Мегаудара"
                }

                // Обычная перезарядка зависит от того, сильный был удар или слабый
                attackCooldown = isHeavy ? 50 : 25;
            }
        }
    }
}
