/*
 * Renders the frost witch as a plain mob using the witch model built from the context's part for a
 * layer constant, with one fixed texture.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_622;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.entity.FrostWitchEntity;

public class FrostWitchRenderer extends class_927<FrostWitchEntity, class_622<FrostWitchEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/frost_witch.png");

    public FrostWitchRenderer(class_5617.class_5618 context) {
        // No feature layers are added here, so this renderer draws only the base model and 0.5f
        // shadow.
        super(context, new class_622(context.method_32167(class_5602.field_27628)), 0.5f);
    }

    @Override
    public class_2960 method_3931(FrostWitchEntity entity) {
        return TEXTURE;
    }
}
