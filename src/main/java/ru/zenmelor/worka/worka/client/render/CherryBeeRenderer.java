/*
 * Draws the cherry bee with the shared generic bee model built from the part for a layer constant,
 * returning a single texture for every instance.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.client.model.GenericBeeModel;
import ru.zenmelor.worka.worka.entity.CherryBeeEntity;

public class CherryBeeRenderer extends class_927<CherryBeeEntity, GenericBeeModel<CherryBeeEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/cherry_bee.png");

    public CherryBeeRenderer(class_5617.class_5618 context) {
        // Same layer and 0.3f shadow radius as the other bee renderers, so only the texture tells
        // them apart.
        super(context, new GenericBeeModel<>(context.method_32167(class_5602.field_27682)), 0.3f);
    }

    @Override
    public class_2960 method_3931(CherryBeeEntity entity) {
        return TEXTURE;
    }
}
