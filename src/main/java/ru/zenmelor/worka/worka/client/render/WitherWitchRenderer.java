/*
 * Client renderer for WitherWitchEntity that mirrors VoidWitchRenderer: the same class_622 model
 * on layer class_5602.field_27628 with 0.5f, with only the texture path changed.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_622;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.entity.WitherWitchEntity;

public class WitherWitchRenderer extends class_927<WitherWitchEntity, class_622<WitherWitchEntity>> {

    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/wither_witch.png");

    public WitherWitchRenderer(class_5617.class_5618 context) {
        super(context, new class_622<>(context.method_32167(class_5602.field_27628)), 0.5f);
    }

    @Override
    public class_2960 method_3931(WitherWitchEntity entity) {
        // The resource location is built once when the class loads and returned for every entity
        // of this type.
        return TEXTURE;
    }
}
