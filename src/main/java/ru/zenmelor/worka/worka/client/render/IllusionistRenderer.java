/*
 * Renders the illusionist as a wide-armed player-model biped with a fixed texture, and enlarges it
 * through the per-frame scaling hook.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_909;

import ru.zenmelor.worka.worka.entity.IllusionistEntity;

public class IllusionistRenderer extends class_909<IllusionistEntity, class_591<IllusionistEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/illusionist.png");

    public IllusionistRenderer(class_5617.class_5618 context) {
        super(context, new class_591(context.method_32167(class_5602.field_27577), false), 0.5f);
    }

    @Override
    public class_2960 method_3931(IllusionistEntity entity) {
        return TEXTURE;
    }

    /**
     * Overrides the scaling step without calling super, so 1.2 is the only factor applied on each
     * axis every frame; a 10-unit part is drawn 12 units long, and the change lives only in this
     * renderer's pose stack.
     */
    @Override
    protected void method_4042(IllusionistEntity entity, class_4587 matrices, float amount) {
        // Модель увеличена
        float scale = 1.2f;
        matrices.method_22905(scale, scale, scale);
    }
}
