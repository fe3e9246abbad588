package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1381;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * Ranged mob that throws TridentKnightProjectileEntity and never targets RoyalMinionEntity,
 * KnightEntity or TurtleKnightEntity.
 */
public class TridentKnightEntity extends class_1588 implements class_1603 {

    public TridentKnightEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Set in the constructor, so every instance, including ones created on load, gets this
        // item in slot field_6173.
        this.setCombatEquipment();
    }

    public static class_5132.class_5133 createTridentKnightAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 45.0)
                .method_26868(class_5134.field_23719, 0.24)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_23717, 25.0);
    }

    protected void setCombatEquipment() {
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8547));
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1381(this, 1.0, 40, 15.0F));
        this.field_6201.method_6277(3, new class_1394(this, 0.8));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));

        this.field_6185.method_6277(1, new class_1399(this).method_6318());
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        TridentKnightProjectileEntity tridentEntity = new TridentKnightProjectileEntity(ModEntities.TRIDENT_KNIGHT_PROJECTILE, this.method_37908());
        tridentEntity.method_5814(this.method_23317(), this.method_23320() - 0.1, this.method_23321());
        tridentEntity.method_7432(this);
        double dX = target.method_23317() - this.method_23317();
        // The projectile must be positioned before this line because dY is measured from its
        // height. The dH × 0.2 lift adds 2 at 10 blocks of horizontal distance.
        double dY = target.method_23323(0.33) - tridentEntity.method_23318();
        double dZ = target.method_23321() - this.method_23321();
        double dH = Math.sqrt(dX * dX + dZ * dZ);
        tridentEntity.method_7485(dX, dY + dH * 0.2, dZ, 1.6F, 1.0F);
        // Pitch is 1 / (0.8..1.2), roughly 0.83 to 1.25.
        this.method_5783(class_3417.field_14753, 1.0F, 1.0F / (this.method_59922().method_43057() * 0.4F + 0.8F));

        this.method_37908().method_8649(tridentEntity);
    }

    // Не атакуем миньонов и других рыцарей
    @Override
    public boolean method_18395(class_1309 target) {
        if (target instanceof RoyalMinionEntity ||
                target instanceof KnightEntity ||
                target instanceof TurtleKnightEntity) {
            return false;
        }
        return super.method_18395(target);
    }

    @Override
    public void method_5980(@Nullable class_1309 target) {
        // Mirrors method_18395 so the excluded types cannot be set as target by any other path,
        // including the retaliation goal; keep both type lists in sync. A null target passes
        // through to super.
        if (target instanceof RoyalMinionEntity ||
                target instanceof KnightEntity ||
                target instanceof TurtleKnightEntity) {
            return; // Не устанавливаем такую цель
        }
        super.method_5980(target);
    }
}
