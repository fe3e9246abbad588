/*
 * Draws the healer cultist as a wide-armed player-model biped with a single fixed texture from the
 * worka namespace.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_909;

import ru.zenmelor.worka.worka.entity.HealerCultistEntity;

public class HealerCultistRenderer extends class_909<HealerCultistEntity, class_591<HealerCultistEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/healer_cultist.png");

    public HealerCultistRenderer(class_5617.class_5618 context) {
        // false picks the wide-arm variant, and 0.5f is the shadow radius handed to the
        // superclass.
        super(context, new class_591(context.method_32167(class_5602.field_27577), false), 0.5f);
    }

    @Override
    public class_2960 method_3931(HealerCultistEntity entity) {
        return TEXTURE;
    }
}
