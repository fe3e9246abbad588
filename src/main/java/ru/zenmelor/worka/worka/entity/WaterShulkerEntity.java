package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1606;
import net.minecraft.class_1937;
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
