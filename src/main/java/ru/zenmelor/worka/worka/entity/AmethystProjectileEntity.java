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
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class AmethystProjectileEntity extends class_3857 {

    public boolean isHeavy = false; // Флаг для тяжелого удара

    public AmethystProjectileEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public AmethystProjectileEntity(class_1937 world, class_1309 owner, boolean heavy) {
        super(ModEntities.AMETHYST_PROJECTILE, owner, world);
        this.isHeavy = heavy;
        // Меняем иконку в зависимости от типа снаряда
        this.method_16940(new class_1799(heavy ? class_1802.field_27064 : class_1802.field_27063));
    }

    protected class_1792 method_16942() {
        return class_1802.field_27063;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 target = entityHitResult.method_17782();
        if (target instanceof class_1309 living && !this.method_37908().field_9236) {

            // --- РАЗНАЯ ЛОГИКА УРОНА ---
            float damage = this.isHeavy ? 14.0f : 6.0f;
            living.method_5643(this.method_48923().method_48831(), damage);

            if (this.isHeavy) {
                // Тяжелый снаряд подбрасывает врага вверх и отталкивает
                class_243 velocity = this.method_18798().method_18805(1.5, 0.1, 1.5).method_1031(0, 0.6, 0);
                living.method_18799(living.method_18798().method_1019(velocity));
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
            if (this.isHeavy) {
                this.method_37908().method_8406(class_2398.field_11214, this.method_23317(), this.method_23318(), this.method_23321(), 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
