/*
 * Defines a class_1588 subclass implementing class_1603 that switches between a bow and a sword
 * according to its current target. Besides the usual revenge and player entries, a third target
 * entry accepts any class_1309 of twelve listed types, excluding its own kind and class_1639. On
 * each server tick method_5773 holds class_1802.field_8102 for class_1571, class_1545 or any
 * target farther than 7, and ModItems.HEAVY_STONE_SWORD otherwise. method_7105 builds, aims and
 * launches a class_1667 arrow with extra lift for horizontal distance.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1380;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1545;
import net.minecraft.class_1560;
import net.minecraft.class_1569;
import net.minecraft.class_1571;
import net.minecraft.class_1588;
import net.minecraft.class_1589;
import net.minecraft.class_1590;
import net.minecraft.class_1603;
import net.minecraft.class_1613;
import net.minecraft.class_1639;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_4760;
import net.minecraft.class_4836;
import net.minecraft.class_4985;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5136;
import net.minecraft.class_5419;

import ru.zenmelor.worka.worka.item.ModItems;

public class NetherExterminatorEntity extends class_1588 implements class_1603 {

    public NetherExterminatorEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * field_23717 at 100.0 is far above the 25.0 to 40.0 the other entities here use for the same
     * attribute.
     */
    public static class_5132.class_5133 createExterminatorAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 35.0D)
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23721, 6.0D)
                .method_26868(class_5134.field_23717, 100.0D); // Видит с небес
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // Two attack entries are registered, class_1380 at slot 2 with 1.0, 20 and 60.0 and
        // class_1366 at slot 3 with 1.2; method_5773 only changes the held item, never these
        // entries.
        this.field_6201.method_6277(2, new class_1380(this, 1.0D, 20, 60.0F)); // Стрельба мобам
        this.field_6201.method_6277(3, new class_1366(this, 1.2D, false));           // Рубка остальных
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        // ЦЕЛИ (Target Goals)
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
        
        // ИСТРЕБЛЕНИЕ: Ищем ВСЮ остальную нечисть
        this.field_6185.method_6277(3, new class_1400<class_1309>(this, class_1309.class, 10, false, false, entity -> {
            // Исключаем своих и скелетов-иссушителей
            if (entity instanceof NetherExterminatorEntity || entity instanceof class_1639) {
                // Its own kind and class_1639 are rejected before the list is checked, and any
                // entity not in the list below is rejected as well.
                return false;
            }
            // Истребитель охотится на эту шушеру
            return entity instanceof class_1571 ||
                entity instanceof class_4836 ||
                entity instanceof class_5419 ||
                entity instanceof class_1590 || 
                entity instanceof class_4760 ||
                entity instanceof class_5136 ||
                entity instanceof class_1545 ||
                entity instanceof class_1589 ||
                entity instanceof class_4985 ||
                entity instanceof class_1613 ||
                entity instanceof class_1560 ||
                entity instanceof class_1569;
        }));
    }

    @Override
    public void method_5773() {
        // super runs before the weapon choice, so the check sees the target as left by this tick's
        // base update.
        super.method_5773();
        // Items are swapped only where field_9236 is false.
        if (!this.method_37908().field_9236) {
            // Логика выбора оружия строго по цели
            class_1309 target = this.method_5968();
            
            // Если цель — летун, огненный моб или далеко (дальше 7 блоков)
            if (target instanceof class_1571 || target instanceof class_1545 || (target != null && this.method_5739(target) > 7.0F)) {
                // Если не держим лук — достаем его
                if (this.method_6047().method_7909() != class_1802.field_8102) {
                    // A bow is created only when the held item is not already field_8102, so an
                    // existing bow is kept rather than replaced on each tick; for example, a
                    // target 10 away with a sword in hand gets a bow, and at 5 the else branch
                    // applies.
                    this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
                }
            } 
            // В остальных случаях — тяжёлый меч вместо лука или пустой руки
            else {
                // A null target fails every test above and lands here too, so an empty hand or a
                // bow is swapped for ModItems.HEAVY_STONE_SWORD, while any other held item is left
                // as it is.
                if (this.method_6047().method_7960() || this.method_6047().method_7909() == class_1802.field_8102) {
                    this.method_5673(class_1304.field_6173, new class_1799(ModItems.HEAVY_STONE_SWORD));
                }
            }
        }
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        class_1667 arrow = new class_1667(this.method_37908(), this, new class_1799(class_1802.field_8107), null);
        double dX = target.method_23317() - this.method_23317();
        // dY aims at method_23323(0.5) for class_1571 and 0.1 below method_23320 for every other
        // target, measured from the arrow's own height, while dX and dZ are measured from this
        // entity's position.
        double dY = (target instanceof class_1571 ? target.method_23323(0.5) : target.method_23320() - 0.1) - arrow.method_23318();
        double dZ = target.method_23321() - this.method_23321();
        // dH is the horizontal distance; adding dH * 0.15 to dY aims higher the farther the target
        // is, to make up for drop, so a level target 20 away gets 3.0 added.
        double dH = Math.sqrt(dX * dX + dZ * dZ);
        
        arrow.method_7485(dX, dY + dH * 0.15, dZ, 3.0F, 1.0F);
        arrow.field_7572 = class_1665.class_1666.field_7594;
        
        // Pitch is 1 / (r * 0.4 + 0.8) with r from method_43057; for r in [0, 1) that puts it
        // between about 0.83 and 1.25.
        this.method_5783(class_3417.field_14633, 1.0F, 1.0F / (this.method_59922().method_43057() * 0.4F + 0.8F));
        this.method_37908().method_8649(arrow);
    }
}
