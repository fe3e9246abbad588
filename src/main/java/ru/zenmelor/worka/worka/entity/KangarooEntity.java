/*
 * A path-following mob that swims, wanders, watches players and looks around, and fights in melee
 * only after it is hurt, because its only target goal is the revenge goal.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class KangarooEntity extends class_1314 {
    public KangarooEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1366(this, 1.2D, false));
        // Comes after the melee goal in priority, so when both want to move the attack takes
        // precedence over fleeing at 1.5 speed.
        this.field_6201.method_6277(2, new class_1374(this, 1.5D));
        this.field_6201.method_6277(3, new class_1394(this, 1.0D));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(5, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
    }

    public static class_5132.class_5133 createKangarooAttributes() {
        // Sets 18 health, 0.3 speed, 4 attack damage and 0.3 knockback resistance.
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 18.0D)
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23721, 4D) // Базовый удар
                .method_26868(class_5134.field_23718, 0.3D);
    }
}
