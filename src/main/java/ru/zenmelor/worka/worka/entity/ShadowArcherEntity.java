/*
 * Defines a mob that spawns with an item in its main hand and fights using a ranged attack goal
 * plus retaliation and player targeting. Each time it takes damage on the server, it gives a
 * living attacker a 100-tick effect and tries up to 16 random spots to teleport to. Its shoot
 * callback delegates to method_24654 with itself and 1.6, while the charging and post-shoot
 * callbacks do nothing.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1383;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_3745;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

public class ShadowArcherEntity extends class_1588 implements class_3745 {

    public ShadowArcherEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createArcherAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 25.0)
                .method_26868(class_5134.field_23719, 0.35)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_23717, 40.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(3, new class_1383(this, 1.0, 16.0F));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // The item is set before the super call, so it is in hand by the time that call finishes.
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8399));
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean success = super.method_5643(source, amount);
        // Only successful hits on the server trigger the effect and teleport; rejected damage and
        // client-side calls leave the archer in place.
        if (success && !this.method_37908().field_9236) {
            if (source.method_5529() instanceof class_1309 attacker) {
                // 100 ticks at amplifier 0 is five seconds at the lowest level.
                attacker.method_6092(new class_1293(class_1294.field_5919, 100, 0));
            }
            teleportRandomly();
        }
        return success;
    }

    private void teleportRandomly() {
        double currentX = this.method_23317();
        double currentY = this.method_23318();
        double currentZ = this.method_23321();

        // Up to 16 tries; the loop stops at the first success, and if all fail the archer stays
        // put.
        for (int i = 0; i < 16; ++i) {
            // The horizontal offset lies in [-10, 10) blocks on each axis.
            double targetX = currentX + (this.field_5974.method_43058() - 0.5) * 20.0;
            // nextInt(8) - 4 gives -4 to 3. The result is clamped to between the world bottom and
            // 256 above it, e.g. 70 plus 3 stays 73.
            double targetY = class_3532.method_15350(currentY + (this.field_5974.method_43048(8) - 4), this.method_37908().method_31607(), this.method_37908().method_31607() + 256);
            double targetZ = currentZ + (this.field_5974.method_43058() - 0.5) * 20.0;

            if (this.teleportTo(targetX, targetY, targetZ)) {
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_23190, currentX, currentY + 1.0, currentZ, 20, 0.5, 0.5, 0.5, 0.1);
                }
                // Plays at the old position; teleportTo has already played the same sound at the
                // new one.
                this.method_37908().method_43128(null, currentX, currentY, currentZ, class_3417.field_14879, this.method_5634(), 1.0F, 1.0F);
                break;
            }
        }
    }

    private boolean teleportTo(double x, double y, double z) {
        class_2338.class_2339 pos = new class_2338.class_2339(x, y, z);
        // Drop down until a solid block is found below the target
        while (pos.method_10264() > this.method_37908().method_31607() && !this.method_37908().method_8320(pos).method_51367()) {
            pos.method_10100(0, -1, 0);
        }

        // Fails when no solid block lies at or below the point before the bottom.
        if (!this.method_37908().method_8320(pos).method_51367()) return false;

        // Moves to the requested coordinates, and the boolean reports whether the move happened.
        boolean success = this.method_6082(x, y, z, true);
        if (success) {
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14879, this.method_5634(), 1.0F, 1.0F);
        }
        return success;
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // Uses 1.6 as the speed argument and ignores pullProgress and target.
        this.method_24654(this, 1.6f);
    }

    @Override
    public void method_7110(boolean charging) {
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }

    @Override
    public void method_24651() {
    }
}
