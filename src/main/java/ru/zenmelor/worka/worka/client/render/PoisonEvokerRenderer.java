/*
 * Renders poison evokers through class_3729, using a class_575 model baked from the
 * class_5602.field_27676 layer with 0.5F, and attaches a class_989 feature layer built from
 * context.method_43338().
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_3729;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_575;
import net.minecraft.class_989;

import ru.zenmelor.worka.worka.entity.PoisonEvokerEntity;

public class PoisonEvokerRenderer extends class_3729<PoisonEvokerEntity> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("worka", "textures/entity/poison_evoker.png");

    public PoisonEvokerRenderer(class_5617.class_5618 context) {
        super(context, new class_575(context.method_32167(class_5602.field_27676)), 0.5F);
        this.method_4046(new class_989(this, context.method_43338()));
    }

    @Override
    public class_2960 method_3931(PoisonEvokerEntity entity) {
        return TEXTURE;
    }
}
