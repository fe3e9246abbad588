/*
 * A shulker variant with an extra goal that fires WaterBulletEntity projectiles at its target. It
 * keeps all goals from its superclass and adds WaterBulletGoal at priority 3. The inner goal reads
 * the shulker's target, look control and random source directly through the enclosing instance.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1606;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class WaterShulkerEntity extends class_1606 {
    public WaterShulkerEntity(class_1299<? extends class_1606> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createWaterShulkerAttributes() {
        return class_1606.method_26921()
                .method_26868(class_5134.field_23716, 30.0);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(3, new WaterBulletGoal()); // Водяные пули вместо обычных
    }

    // Как выстрелы шалкера: раз в 1–2 секунды, пока цель ближе 20 блоков
    class WaterBulletGoal extends class_1352 {
        /**
         * Ticks until the next shot. It is set to 20 when the goal starts, so the first bullet
         * comes one second later at the earliest.
         */
        private int counter;

        WaterBulletGoal() { this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406)); }

        @Override
        public boolean method_6264() { return method_5968() != null && method_5968().method_5805(); }

        @Override
        public boolean method_38846() { return true; }

        @Override
        public void method_6269() { counter = 20; }

        @Override
        public void method_6268() {
            class_1309 target = method_5968();
            method_5988().method_6226(target, 180.0F, 180.0F);
            // A shot needs both an expired counter and a squared distance under 400, that is,
            // closer than 20 blocks. The counter keeps falling while the target is too far, so a
            // bullet fires on the first tick the target comes within range. The next delay is 20
            // plus 0 to 90 in steps of 10, giving 20 to 110 ticks; a draw of 3 gives 50.
            if (--counter <= 0 && method_5858(target) < 400.0) {
                counter = 20 + method_59922().method_43048(10) * 10;
                method_37908().method_8649(new WaterBulletEntity(method_37908(), WaterShulkerEntity.this, target, class_2350.class_2351.field_11052));
            }
        }
    }

    @Override
    protected boolean method_7127() {
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    public Object method_47827() {
        return super.method_47881();
    }
}
