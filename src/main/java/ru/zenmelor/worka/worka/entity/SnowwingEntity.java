/*
 * A hostile mob type defined by its attribute values and AI goals. createSnowwingAttributes sets
 * 12 health, 0.28 movement speed, 3 attack damage and 24 follow range on top of the class_1588
 * defaults. method_5959 registers movement goals and target goals, each with a priority.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class SnowwingEntity extends class_1588 {

    public SnowwingEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createSnowwingAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 12.0)
                .method_26868(class_5134.field_23719, 0.28)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23717, 24.0);
    }

    @Override
    protected void method_5959() {
        // Lower numbers take precedence when goals compete. The swimming goal at 0 outranks the
        // melee attack at 2, wandering at 5 and the two looking goals at 6 and 7.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2, false));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(7, new class_1376(this));

        // Retaliating against an attacker ranks above hunting players, and the true flag on the
        // player goal requires line of sight.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }
}
