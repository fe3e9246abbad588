/*
 * Renders laser goat entities through class_927, using a class_6227 model baked by the context
 * from the class_5602.field_32581 layer and passed up alongside 0.7F.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_6227;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.entity.LaserGoatEntity;

public class LaserGoatRenderer
        extends class_927<LaserGoatEntity, class_6227<LaserGoatEntity>> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("worka", "textures/entity/laser_goat.png");

    public LaserGoatRenderer(class_5617.class_5618 context) {
        super(context, new class_6227(context.method_32167(class_5602.field_32581)), 0.7F);
    }

    @Override
    public class_2960 method_3931(LaserGoatEntity entity) {
        return TEXTURE;
    }
}
