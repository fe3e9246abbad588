/*
 * Drives a thrown projectile built on class_1685. When it hits an entity that is a class_1309, it
 * applies a class_1293 of field_5911 for 100 with amplifier 0, then passes the hit to the parent
 * and removes itself.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class TridentKnightProjectileEntity extends class_1685 {
    public TridentKnightProjectileEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(world, owner, stack);
    }

    public TridentKnightProjectileEntity(class_1299<? extends class_1685> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        if (entity instanceof class_1309 targetLiving) {
            // Накладываем эффект
            targetLiving.method_6092(new class_1293(
                    class_1294.field_5911,
                    100, // 5 секунд
                    0    // Уровень 1
            ));
        }
        // The effect is applied before the parent's handling, and method_31472 runs after it, so
        // every entity hit removes the projectile, even when the entity is not living.
        super.method_7454(entityHitResult);
        this.method_31472();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // The parent's block-hit handling is not called.
        this.method_31472();
    }
}
