package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_909;

import ru.zenmelor.worka.worka.entity.PhantomRobberEntity;

/**
 * Renders phantom robbers through class_909 with a class_591 model from the field_27577 layer,
 * built with false and passed up with 0.5F, the same setup the knight renderers use.
 */
public class PhantomRobberRenderer
        extends class_909<PhantomRobberEntity, class_591<PhantomRobberEntity>> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("worka", "textures/entity/phantom_robber.png");

    public PhantomRobberRenderer(class_5617.class_5618 context) {
        super(context, new class_591(context.method_32167(class_5602.field_27577), false), 0.5F);
    }

    @Override
    public class_2960 method_3931(PhantomRobberEntity entity) {
        return TEXTURE;
    }
}
