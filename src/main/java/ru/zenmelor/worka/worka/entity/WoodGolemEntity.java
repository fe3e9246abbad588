/*
 * A hostile mob that fights at range when its target is 4 blocks or more away and in melee when it
 * is closer. The ranged goal's start check and method_7105 both test that 4-block distance, so no
 * projectile is thrown at close range even while the goal is already running, and the
 * lower-priority melee goal takes over instead. It targets monsters ahead of players.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1381;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1569;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1680;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class WoodGolemEntity extends class_1588 implements class_1603 {

    public WoodGolemEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createWoodAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 60.0f)
                .method_26868(class_5134.field_23719, 0.25f)
                .method_26868(class_5134.field_23721, 6.0f)
                .method_26868(class_5134.field_23718, 0.5f)
                .method_26868(class_5134.field_23717, 32.0f);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // Ranged goal settings: speed 1.0, 40 ticks between attacks and a 15-block range; it fires
        // through method_7105.
        this.field_6201.method_6277(2, new class_1381(this, 1.0, 40, 15.0f) {
            // Ближе 4 блоков цветами не стреляем: уступаем ближнему бою
            @Override
            public boolean method_6264() {
                return super.method_6264() && WoodGolemEntity.this.method_5739(WoodGolemEntity.this.method_5968()) >= 4.0;
            }
        });
        this.field_6201.method_6277(3, new class_1366(this, 1.2, false));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));

        this.field_6185.method_6277(1, new class_1399(this));
        // Any mob that is a class_1569 becomes a target, with reciprocal chance 5 and the
        // visibility and navigation checks off. This rule ranks ahead of players, who come at
        // priority 3.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1308.class, 5, false, false,
                entity -> entity instanceof class_1569));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // The entity status 4 and the sound are sent before the superclass resolves the hit, so
        // both happen even when the attack itself fails.
        this.method_37908().method_8421(this, (byte) 4);
        this.method_5783(class_3417.field_14649, 1.0f, 1.2f);
        return super.method_6121(target);
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        if (this.method_5739(target) < 4.0) return;

        class_1680 flower = new class_1680(this.method_37908(), this);
        flower.method_16940(class_1802.field_8880.method_7854());

        double dX = target.method_23317() - this.method_23317();
        // For the aim, the vertical term is the target's eye height minus 1.1 minus the
        // projectile's own Y, raised by 20% of the horizontal distance to give an arc; at 10
        // blocks away the aim point rises by 2 blocks. The velocity call scales this direction to
        // speed 1.6 with spread 1.0.
        double dY = target.method_23320() - 1.1;
        double dZ = target.method_23321() - this.method_23321();
        double dH = Math.sqrt(dX * dX + dZ * dZ);

        flower.method_7485(dX, dY - flower.method_23318() + dH * 0.2, dZ, 1.6f, 1.0f);

        // The pitch is 0.4 divided by a value from 0.8 to 1.2, so it ranges from about 0.33 to
        // 0.5.
        this.method_5783(class_3417.field_14873, 1.0f, 0.4f / (this.method_59922().method_43057() * 0.4f + 0.8f));
        this.method_37908().method_8649(flower);
    }
}
