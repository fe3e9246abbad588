/*
 * Client renderer for ZombieGolemEntity that pairs the project's ZombieGolemModel with the stock
 * layer class_5602.field_27608, while the texture comes from the "worka" namespace.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.client.model.ZombieGolemModel;
import ru.zenmelor.worka.worka.entity.ZombieGolemEntity;

public class ZombieGolemRenderer extends class_927<ZombieGolemEntity, ZombieGolemModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/zombie_golem.png");

    public ZombieGolemRenderer(class_5617.class_5618 context) {
        super(context, new ZombieGolemModel(context.method_32167(class_5602.field_27608)), 0.7f);
    }

    @Override
    public class_2960 method_3931(ZombieGolemEntity entity) {
        // The texture is fixed per type; no entity state chooses between textures.
        return TEXTURE;
    }
}
