/*
 * Draws the underground hoglin with a stock generic model built from a stock model layer, and
 * always returns the mod's underground hoglin texture for every instance.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_4791;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.entity.UndergroundHoglinEntity;

public class UndergroundHoglinRenderer extends class_927<UndergroundHoglinEntity, class_4791<UndergroundHoglinEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/underground_hoglin.png");

    public UndergroundHoglinRenderer(class_5617.class_5618 context) {
        // The model's type parameter is bound to this entity so the base renderer accepts it, and
        // 0.7 is the shadow radius for this large mob.
        super(context, new class_4791<>(context.method_32167(class_5602.field_27573)), 0.7f);
    }

    @Override
    public class_2960 method_3931(UndergroundHoglinEntity entity) {
        return TEXTURE;
    }
}
