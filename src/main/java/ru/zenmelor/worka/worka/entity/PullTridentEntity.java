/*
 * A thrown trident variant that, on hitting a living entity on the server, launches that entity
 * toward its owner before running the normal hit handling and then removes itself. The push uses
 * the x and z of the unit vector from target to owner scaled by 3.4, with a fixed upward speed of
 * 0.45. method_34713 always returns false for any player.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

/**
 * Трезубец, притягивающий цель к владельцу
 */
public class PullTridentEntity extends class_1685 {

    public PullTridentEntity(class_1299<? extends class_1685> entityType, class_1937 world) {
        super(entityType, world);
    }

    public PullTridentEntity(class_1937 world, class_1309 owner) {
        super(world, owner, new class_1799(class_1802.field_8547));
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 target = entityHitResult.method_17782();
        class_1297 owner = this.method_24921();

        // Притягиваем цель к владельцу
        if (target instanceof class_1309 livingTarget && owner != null && !this.method_37908().field_9236) {
            // Example: an owner 3 blocks east and 4 blocks south at the same height gives (0.6, 0,
            // 0.8), hence velocity (2.04, 0.45, 2.72); a height difference also counts in the
            // normalization, so an owner straight above gives no sideways push, only the 0.45
            // lift.
            class_243 directionToOwner = owner.method_19538().method_1020(livingTarget.method_19538()).method_1029();
            double pullStrength = 3.4;
            livingTarget.method_18800(directionToOwner.field_1352 * pullStrength, 0.45, directionToOwner.field_1350 * pullStrength);
            if (livingTarget instanceof class_3222 sp) {
                // For a class_3222 target, a class_2743 packet built from that player is sent over
                // its connection, so the new velocity reaches that player's client.
                sp.field_13987.method_14364(new class_2743(sp));
            }
        }

        // The pull happens before the normal hit handling, so super works with the target already
        // moving.
        super.method_7454(entityHitResult);

        // Удаляем копье после использования
        if (!this.method_37908().field_9236) {
            // Removed on the server right after the hit, so it never stays in the world to be
            // reused.
            this.method_31472();
        }
    }

    @Override
    protected boolean method_34713(class_1657 player) {
        return false;
    }
}
