/*
 * Defines a small passive animal with 12 health and a fixed list of five goals, animated through
 * GeckoLib. It accepts one item type as breeding food, yet returns no offspring. It registers no
 * animation controllers and only exposes the per-instance cache that GeckoLib requires.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PenguinEntity extends class_1429 implements GeoEntity {
    /**
     * The cache is created once for each entity, tied to this instance, and returned unchanged by
     * the getter.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public PenguinEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createPenguinAttributes() {
        return class_1429.method_26828()
                .method_26868(class_5134.field_23716, 12.0D)
                .method_26868(class_5134.field_23719, 0.22F);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win when goals compete for the same controls, so swimming outranks all the
        // others.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1374(this, 1.25D));
        this.field_6201.method_6277(2, new class_1394(this, 1.0D));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(4, new class_1376(this));
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // Only this single item counts as breeding food; any other stack is turned down.
        return stack.method_31574(class_1802.field_8429); // Предмет для размножения
    }

    @Override
    @Nullable
    public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
        // Returning null means pairing two of them produces no baby.
        return null; // Потомство не создаётся
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
