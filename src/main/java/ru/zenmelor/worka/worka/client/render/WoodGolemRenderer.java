/*
 * Client renderer for WoodGolemEntity using the project's own WoodGolemModel, baked from
 * WorkaClient.WOOD_GOLEM_LAYER rather than a stock class_5602 layer, with a fixed texture.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.WorkaClient;
import ru.zenmelor.worka.worka.client.model.WoodGolemModel;
import ru.zenmelor.worka.worka.entity.WoodGolemEntity;

public class WoodGolemRenderer extends class_927<WoodGolemEntity, WoodGolemModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/wood_golem.png");

    public WoodGolemRenderer(class_5617.class_5618 context) {
        // Both golem renderers pass 0.7f here, more than the 0.5f and 0.6f used by the humanoid
        // and witch renderers.
        super(context, new WoodGolemModel(context.method_32167(WorkaClient.WOOD_GOLEM_LAYER)), 0.7f);
    }

    @Override
    public class_2960 method_3931(WoodGolemEntity entity) {
        // The entity is ignored, so every wood golem shares wood_golem.png.
        return TEXTURE;
    }
}
