/*
 * Renders poison necromancers through class_3729 with a class_575 model from the
 * class_5602.field_27564 layer. Unlike the evoker and vindicator renderers, it adds no class_989
 * layer.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_3729;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_575;

import ru.zenmelor.worka.worka.entity.PoisonNecromancerEntity;

public class PoisonNecromancerRenderer extends class_3729<PoisonNecromancerEntity> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("worka", "textures/entity/poison_necromancer.png");

    public PoisonNecromancerRenderer(class_5617.class_5618 context) {
        super(context, new class_575(context.method_32167(class_5602.field_27564)), 0.5F);
    }

    @Override
    public class_2960 method_3931(PoisonNecromancerEntity entity) {
        return TEXTURE;
    }
}
