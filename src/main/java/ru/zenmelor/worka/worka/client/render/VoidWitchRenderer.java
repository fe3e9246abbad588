/*
 * Client renderer for VoidWitchEntity on a class_927 base: the constructor wraps the
 * class_5602.field_27628 layer in a class_622 model, and method_3931 returns a single texture.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_622;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.entity.VoidWitchEntity;

public class VoidWitchRenderer extends class_927<VoidWitchEntity, class_622<VoidWitchEntity>> {

    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/void_witch.png");

    public VoidWitchRenderer(class_5617.class_5618 context) {
        // Мы говорим: "Используй стандартную модель Колдуньи"
        super(context, new class_622<>(context.method_32167(class_5602.field_27628)), 0.5f);
    }

    @Override
    public class_2960 method_3931(VoidWitchEntity entity) {
        // Nothing about the entity is read, so all void witches share void_witch.png;
        // WitherWitchRenderer repeats this setup with the same layer and a different texture.
        return TEXTURE;
    }
}
