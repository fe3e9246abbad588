/*
 * Defines a class_1453 subclass that keeps all of its parent's goals, then adds a chase goal and a
 * target goal aimed at other parrot-type entities. The attribute builder starts from the parent's
 * own builder and overrides two values.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1366;
import net.minecraft.class_1400;
import net.minecraft.class_1453;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class DoveEntity extends class_1453 {
    public DoveEntity(class_1299<? extends class_1453> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createDoveAttributes() {
        return class_1453.method_26889()
                .method_26868(class_5134.field_23716, 10.0D)
                .method_26868(class_5134.field_23721, 3.0D);
    }

    @Override
    protected void method_5959() {
        // Super runs first, so the inherited goals stay and the two below are added on top. The
        // target predicate accepts only entities of type class_1299.field_6104 that are not
        // DoveEntity instances, so doves never target one another.
        super.method_5959();

        // Aggressive behavior against parrots that are NOT doves
        this.field_6185.method_6277(1, new class_1400<>(this, class_1453.class, true,
                (livingEntity) -> livingEntity.method_5864() == class_1299.field_6104
                        && !(livingEntity instanceof DoveEntity)));

        this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));
    }
}
