/*
 * Renders the kangaroo as a mob with the mod's own kangaroo model, whose part comes from a layer
 * defined on the client entry class, plus one fixed texture.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.WorkaClient;
import ru.zenmelor.worka.worka.client.model.KangarooModel;
import ru.zenmelor.worka.worka.entity.KangarooEntity;

public class KangarooRenderer extends class_927<KangarooEntity, KangarooModel<KangarooEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/kangaroo.png");
    
    public KangarooRenderer(class_5617.class_5618 context) {
        // The layer must already be registered for the context to return its part; 0.7f gives a
        // wider shadow than the humanoids here.
        super(context, new KangarooModel<>(context.method_32167(WorkaClient.KANGAROO_LAYER)), 0.7f);
    }
    
    @Override
    public class_2960 method_3931(KangarooEntity entity) {
        return TEXTURE;
    }
}
