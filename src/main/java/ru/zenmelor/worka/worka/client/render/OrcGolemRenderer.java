/*
 * Renders orc golems with the custom OrcGolemModel, which the context bakes from the
 * class_5602.field_27608 layer and which is passed to class_927 alongside 0.7F.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.client.model.OrcGolemModel;
import ru.zenmelor.worka.worka.entity.OrcGolemEntity;

public class OrcGolemRenderer
        extends class_927<OrcGolemEntity, OrcGolemModel> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("worka", "textures/entity/orc_golem.png");

    public OrcGolemRenderer(class_5617.class_5618 context) {
        super(context, new OrcGolemModel(context.method_32167(class_5602.field_27608)), 0.7F);
    }

    @Override
    public class_2960 method_3931(OrcGolemEntity entity) {
        return TEXTURE;
    }
}
