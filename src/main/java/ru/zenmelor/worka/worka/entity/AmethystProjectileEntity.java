/*
 * Implements the mage's thrown projectile, which deals 6 damage, or 14 plus a strong launch when
 * built as heavy. The heavy flag is kept twice. The plain isHeavy field drives server-side damage
 * and is saved to and loaded from NBT under the key "Heavy". The tracked HEAVY value carries the
 * flag to clients, where the tick method reads it to add extra particles. The three-argument
 * constructor and the NBT load write both copies together, which keeps them in step.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class AmethystProjectileEntity extends class_3857 {
    /**
     * Registered tracked boolean; its default false comes from method_5693, so a projectile made
     * through the two-argument constructor starts light on both sides.
     */
    private static final class_2940<Boolean> HEAVY =
            class_2945.method_12791(AmethystProjectileEntity.class, class_2943.field_13323);

    public boolean isHeavy = false; // Флаг для тяжелого удара

    public AmethystProjectileEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public AmethystProjectileEntity(class_1937 world, class_1309 owner, boolean heavy) {
        super(ModEntities.AMETHYST_PROJECTILE, owner, world);
        this.isHeavy = heavy;
        this.field_6011.method_12778(HEAVY, heavy);
        // Меняем иконку в зависимости от типа снаряда
        this.method_16940(new class_1799(heavy ? class_1802.field_27064 : class_1802.field_27063));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(HEAVY, false);
    }

    protected class_1792 method_16942() {
        return class_1802.field_27063;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 target = entityHitResult.method_17782();
        // The super call runs for any hit first, but damage applies only to living targets and
        // only on the server.
        if (target instanceof class_1309 living && !this.method_37908().field_9236) {

            // --- РАЗНАЯ ЛОГИКА УРОНА ---
            float damage = this.isHeavy ? 14.0f : 6.0f;
            living.method_5643(this.method_48923().method_48831(), damage);

            if (this.isHeavy) {
                // Тяжелый снаряд подбрасывает врага вверх и отталкивает
                class_243 velocity = this.method_18798().method_18805(1.5, 0.1, 1.5).method_1031(0, 0.6, 0);
                living.method_18799(living.method_18798().method_1019(velocity));
                // Flags the changed velocity so it is sent to the client.
                living.field_6037 = true;
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) {
            // Обычные частицы
            this.method_37908().method_8406(class_2398.field_11249, this.method_23317(), this.method_23318(), this.method_23321(), 0.0D, 0.0D, 0.0D);

            // Если снаряд тяжелый, добавляем больше частиц
            if (this.field_6011.method_12789(HEAVY)) {
                this.method_37908().method_8406(class_2398.field_11214, this.method_23317(), this.method_23318(), this.method_23321(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Heavy", this.isHeavy);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing key reads as false, so such a projectile loads as light; the tracked value is
        // set again so clients match.
        this.isHeavy = nbt.method_10577("Heavy");
        this.field_6011.method_12778(HEAVY, this.isHeavy);
    }
}
