/*
 * A projectile that keeps its superclass's impact behavior and, on the server, also tries to place
 * a water source block. An entity hit targets the block the struck entity stands in. A block hit
 * targets the neighboring block on the face that was hit, so the water appears just outside the
 * struck block.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1678;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class WaterBulletEntity extends class_1678 {
    public WaterBulletEntity(class_1299<? extends class_1678> entityType, class_1937 world) {
        super(entityType, world);
    }

    public WaterBulletEntity(class_1937 world, class_1309 owner, class_1297 target, class_2350.class_2351 axis) {
        super(world, owner, target, axis);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1937 world = this.method_37908();
        if (!world.field_9236) {
            class_2338 pos = entityHitResult.method_17782().method_24515();
            spawnWater(pos);
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        class_1937 world = this.method_37908();
        if (!world.field_9236) {
            class_2338 pos = blockHitResult.method_17777().method_10093(blockHitResult.method_17780());
            spawnWater(pos);
        }
    }

    /**
     * Water is only placed where the block is air or replaceable, so solid blocks are not
     * overwritten; anywhere else the impact leaves no water.
     */
    private void spawnWater(class_2338 pos) {
        class_1937 world = this.method_37908();
        if (world.method_8320(pos).method_26215() || world.method_8320(pos).method_45474()) {
            world.method_8501(pos, class_2246.field_10382.method_9564());
        }
    }
}
