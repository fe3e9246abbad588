/*
 * A golem mob that keeps its parent WoodGolemEntity's behaviour and attributes. It overrides only
 * method_7105, throwing a snowball at the target.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1680;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_5132;

// Снежный голем: тот же деревянный голем, но для снежных биомов и со снежками вместо цветов
public class SnowGolemEntity extends WoodGolemEntity {

    public SnowGolemEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Returns the parent's attribute set unchanged, so both golems share the same stats.
     */
    public static class_5132.class_5133 createSnowAttributes() {
        return createWoodAttributes();
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // For targets closer than 4 blocks, nothing is thrown and no sound plays.
        if (this.method_5739(target) < 4.0) return;

        class_1680 snowball = new class_1680(this.method_37908(), this);

        double dX = target.method_23317() - this.method_23317();
        double dY = target.method_23320() - 1.1;
        double dZ = target.method_23321() - this.method_23321();
        double dH = Math.sqrt(dX * dX + dZ * dZ);

        // The vertical aim is raised by a fifth of the horizontal distance to arc the throw. For
        // example, a snowball at y 65.0 with dY 64.5 and dH 10 gets a y component of 1.5. Speed is
        // 1.6 and spread is 1.0.
        snowball.method_7485(dX, dY - snowball.method_23318() + dH * 0.2, dZ, 1.6f, 1.0f);

        // Pitch is 0.4 divided by a random value in [0.8, 1.2), so it lands between about 0.33 and
        // 0.5.
        this.method_5783(class_3417.field_14873, 1.0f, 0.4f / (this.method_59922().method_43057() * 0.4f + 0.8f));
        this.method_37908().method_8649(snowball);
    }
}
