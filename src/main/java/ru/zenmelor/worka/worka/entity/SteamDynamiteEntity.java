/*
 * A thrown item projectile that trails particles on clients and explodes where it lands. On the
 * server, any collision, whether with an entity or a block, triggers a power-2 explosion and then
 * removes it. The two-argument constructor ties it to its thrower under
 * ModEntities.STEAM_DYNAMITE.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3857;

public class SteamDynamiteEntity extends class_3857 {
    private static final float EXPLOSION_POWER = 2.0F;

    public SteamDynamiteEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public SteamDynamiteEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.STEAM_DYNAMITE, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        // The item the parent falls back to for this projectile when no other item has been
        // assigned.
        return class_1802.field_8626;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Тлеющий фитиль
        if (this.method_37908().field_9236) {
            // Spawned every client tick, 0.2 above the entity's position and with zero velocity.
            this.method_37908().method_8406(class_2398.field_11251, this.method_23317(), this.method_23318() + 0.2, this.method_23321(), 0, 0, 0);
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Explosion and removal happen only on the server. The blast is centred on the
        // projectile's own position with EXPLOSION_POWER and false for creating fire.
        if (!this.method_37908().field_9236) {
            // Взрыв при любом попадании
            this.method_37908().method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), EXPLOSION_POWER, false, class_1937.class_7867.field_40889);
            this.method_31472();
        }
    }
}
