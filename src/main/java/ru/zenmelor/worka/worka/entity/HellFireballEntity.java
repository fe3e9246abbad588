/*
 * A thrown fiery projectile fired by HellOrcEntity. It flies almost straight because of its very
 * small gravity, and gives off flame particles on the client. On hitting a living entity, the
 * server marks it with MARK_OF_HELL, deals 7 damage and sets it on fire. Any entity or block hit
 * then goes through explode, which shows a client-side burst and removes the projectile.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import ru.zenmelor.worka.worka.effect.ModEffects;

public class HellFireballEntity extends class_3857 {

    public HellFireballEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public HellFireballEntity(class_1937 world, class_1309 owner) {
        // Used when firing: the entity type is fixed to ModEntities.HELL_FIREBALL and the shooter
        // is recorded as owner.
        super(ModEntities.HELL_FIREBALL, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8814;
    }

    @Override
    protected double method_7490() {
        // Gravity per tick is only 0.01, so over a typical range the drop is small and the shot
        // flies nearly in a straight line.
        return 0.01D; // Почти прямой полет
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Частицы пламени
        if (this.method_37908().field_9236) {
            // This particle appears on about half of the ticks, while the two below appear on
            // every tick.
            if (this.field_5974.method_43048(2) == 0) {
                this.method_37908().method_8406(class_2398.field_11223, this.method_23317(), this.method_23318(), this.method_23321(), 0, 0, 0);
            }
            this.method_37908().method_8406(class_2398.field_11240, this.method_23317(), this.method_23318(), this.method_23321(), 0, 0, 0);
            this.method_37908().method_8406(class_2398.field_11237, this.method_23317(), this.method_23318(), this.method_23321(), 0, 0, 0);
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // The superclass hit logic runs first, before the server-only effects below.
        super.method_7454(entityHitResult);

        // Status effects, damage and fire are applied only on the server, where they actually take
        // effect.
        if (!this.method_37908().field_9236) {
            if (entityHitResult.method_17782() instanceof class_1309 livingEntity) {
                // 1. Ставим Метку Ада
                livingEntity.method_6092(new class_1293(ModEffects.MARK_OF_HELL, 300, 0));

                // 2. Наносим урон
                livingEntity.method_5643(this.method_48923().method_48813(), 7.0F);

                // 3. Поджигаем
                livingEntity.method_5639(5.0F);
            }
        }
        // Runs on both client and server, so each side removes its own copy.
        this.explode();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        this.explode();
    }

    private void explode() {
        // Визуальный взрыв на клиенте
        if (this.method_37908().field_9236) {
            // Each of the 15 rounds adds one particle flying in a random direction, with each
            // velocity component in -0.5 to 0.5, plus one particle rising at 0.1.
            for (int i = 0; i < 15; i++) {
                this.method_37908().method_8406(class_2398.field_11239,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        this.field_5974.method_43057() - 0.5, this.field_5974.method_43057() - 0.5, this.field_5974.method_43057() - 0.5);
                this.method_37908().method_8406(class_2398.field_11240,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        0, 0.1, 0);
            }
        }

        // Removes the projectile on the side this runs on, which ends the flight after the first
        // hit of any kind.
        this.method_31472();
    }
}
