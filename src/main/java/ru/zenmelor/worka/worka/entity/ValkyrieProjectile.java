/*
 * A projectile for ValkyrieBossEntity that, when it hits on the server, summons a class_1538
 * lightning entity at its own position and removes itself. The owner constructor is used for
 * firing; the type-and-world constructor takes its type from the caller. method_16942 picks the
 * item it shows.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3857;

public class ValkyrieProjectile extends class_3857 {

    public ValkyrieProjectile(class_1937 world, class_1309 owner) {
        // Always uses the ModEntities.VALKYRIE_PROJECTILE type, with the passed entity as owner.
        super(ModEntities.VALKYRIE_PROJECTILE, owner, world);
    }

    public ValkyrieProjectile(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected class_1792 method_16942() {
        // Визуально это шар
        return class_1802.field_8543;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Super runs first, and the strike and removal follow.
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) {
            // При попадании бьём молнией в точку удара
            class_1538 lightning = class_1299.field_6112.method_5883(this.method_37908());
            // If creation returns null there is no strike, but the projectile is still removed.
            if (lightning != null) {
                lightning.method_24203(this.method_23317(), this.method_23318(), this.method_23321());
                this.method_37908().method_8649(lightning);
            }

            // Removed after its first server-side hit, so one projectile causes at most one
            // strike.
            this.method_31472();
        }
    }
}
