package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.minecraft.class_989;

import ru.zenmelor.worka.worka.WorkaClient;
import ru.zenmelor.worka.worka.client.model.OrcModel;
import ru.zenmelor.worka.worka.entity.OrcEntity;

/**
 * Renders orcs with the custom OrcModel baked from WorkaClient.ORC_LAYER and adds a class_989
 * feature layer built from this renderer and context.method_43338().
 */
public class OrcRenderer extends class_927<OrcEntity, OrcModel> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("worka", "textures/entity/orc.png");

    public OrcRenderer(class_5617.class_5618 context) {
        super(context, new OrcModel(context.method_32167(WorkaClient.ORC_LAYER)), 0.5f);
        this.method_4046(new class_989(this, context.method_43338()));
    }

    @Override
    public class_2960 method_3931(OrcEntity entity) {
        return TEXTURE;
    }
}
