/*
 * A hostile melee mob that holds a fixed item in its main hand, attacks players and strikes back
 * at whatever hurts it, but never targets a RoyalMinionEntity. canTarget refuses such an entity
 * and setTarget ignores it, which covers both the target goals and direct target assignment.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class KnightEntity extends class_1588 {

    public KnightEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Equipping in the constructor gives every knight, whether spawned or loaded, the same
        // main-hand item.
        this.setCombatEquipment();
    }

    public static class_5132.class_5133 createKnightAttributes() {
        // Sets 40 health, 0.25 speed, 6 attack damage, 6 armor and 0.5 knockback resistance.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23721, 6.0)
                .method_26868(class_5134.field_23724, 6.0)
                .method_26868(class_5134.field_23718, 0.5);
    }

    public void setCombatEquipment() {
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_22022));
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2, false));
        this.field_6201.method_6277(3, new class_1394(this, 0.8));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));

        this.field_6185.method_6277(1, new class_1399(this));

        // Priority 2 makes the hunt for players give way to the revenge goal.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_18395(class_1309 target) {
        if (target instanceof RoyalMinionEntity) {
            return false;
        }
        return super.method_18395(target);
    }

    @Override
    public void method_5980(@Nullable class_1309 target) {
        if (target instanceof RoyalMinionEntity) {
            // Returning without calling super keeps the current target instead of replacing or
            // clearing it.
            return;
        }
        super.method_5980(target);
    }
}
