/*
 * Defines a class_1588 subclass that holds class_1802.field_22025 in both field_6173 and
 * field_6171 and replaces the base melee hit with its own alternating one. method_6121 advances
 * attackCount for each living target and switches between a 10.0 hit with field_5808 and a 20.0
 * hit with field_5810 plus a strong push. method_5998 maps field_5808 to field_6173 and every
 * other hand to field_6171. method_5943 calls method_5964 after the base setup to equip both
 * swords, and the last three members return fixed sounds.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class OrcEntity extends class_1588 {
    /**
     * Counts attacks on living targets, not accepted hits; odd values give the normal strike and
     * even ones the special. If it wraps past the int range, MAX_VALUE + 1 is even and odd
     * negatives give -1, which is not 0, so the pattern still alternates.
     */
    private int attackCount = 0; // Счетчик ударов для чередования мечей

    public OrcEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5952(true); // Позволяет подбирать предметы с земли
    }

    public static class_5132.class_5133 createOrcAttributes() {
        // Unlike the other entities here, the builder comes from class_1588.method_26918;
        // field_23721 is only 1.0 because method_6121 below uses fixed amounts rather than any
        // attribute.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 100.0D)  // 50 сердец
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23721, 1.0D)
                .method_26868(class_5134.field_23724, 10.0D)
                .method_26868(class_5134.field_23718, 0.8D);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<class_1657>(this, class_1657.class, true));
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        class_1315 data = super.method_5943(world, difficulty, spawnReason, entityData);
        // method_5964 is called after super returns, with the world's method_8409 random, so both
        // swords are set after the base setup; the base result is returned unchanged.
        method_5964(world.method_8409(), difficulty);
        return data;
    }

    @Override
    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
        // В руке всегда ванильный меч
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_22025));
        // Второй меч слева
        this.method_5673(class_1304.field_6171, new class_1799(class_1802.field_22025));
        
        this.method_5946(class_1304.field_6173, 0.0F);
        this.method_5946(class_1304.field_6171, 0.0F);
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        if (hand == class_1268.field_5808) {
            return this.method_6118(class_1304.field_6173);
        } else {
            return this.method_6118(class_1304.field_6171);
        }
    }

    @Override
    public boolean method_6121(class_1297 target) {
        if (target instanceof class_1309 livingTarget) {
            attackCount++;
            
            float finalDamage;
            // attackCount is raised first, so the first attack sees 1 and takes the odd branch,
            // and hits go 10, 20, 10, 20 from spawn.
            if (attackCount % 2 != 0) {
                // Первая итерация и нечетные — ОБЫЧНЫЙ удар (10 урона)
                finalDamage = 10.0F;
                this.method_5783(class_3417.field_14840, 1.0F, 0.8F);
                this.method_6104(class_1268.field_5808);
            } else {
                // Четные — СПЕЦ-АТАКА (20 урона + отлет)
                finalDamage = 20.0F;
                // The push happens before the damage call, so the target is moved even if
                // method_5643 then returns false.
                this.applySuperKnockback(livingTarget);
                this.method_5783(class_3417.field_15016, 1.5F, 0.5F);
                this.method_6104(class_1268.field_5810);
            }

            // The fixed amount chosen above is dealt with a source from
            // method_48923().method_48812(this); method_6114 runs only when the hit is accepted.
            boolean success = livingTarget.method_5643(this.method_48923().method_48812(this), finalDamage);
            if (success) {
                this.method_6114(livingTarget);
            }
            return success;
        }
        // Non-living targets are not hit and do not advance attackCount.
        return false;
    }

    private void applySuperKnockback(class_1309 target) {
        // The normalized vector from the orc to the target gives the push: x and z times 2.5 plus
        // a fixed 0.4 upward, so a target due east gets (2.5, 0.4, 0.0); at the same position
        // method_1029 yields a zero vector and only the lift remains.
        class_243 direction = target.method_19538().method_1020(this.method_19538()).method_1029();
        target.method_5762(direction.field_1352 * 2.5, 0.4, direction.field_1350 * 2.5);
        target.field_6037 = true;

        if (this.method_37908() instanceof class_3218 serverWorld) {
            // One field_11236 particle, 1.0 above the target's position, with no spread or speed,
            // shown only when the world is a class_3218.
            serverWorld.method_14199(class_2398.field_11236, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 1, 0, 0, 0, 0);
        }
    }

    // Звуки
    @Override protected class_3414 method_5994() { return class_3417.field_25728; }
    @Override protected class_3414 method_6011(class_1282 source) { return class_3417.field_25731; }
    @Override protected class_3414 method_6002() { return class_3417.field_25730; }
}
