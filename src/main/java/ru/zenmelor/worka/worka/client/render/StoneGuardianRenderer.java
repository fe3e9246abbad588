/*
 * Draws the stone guardian as a player-shaped model scaled to twice the normal size, with the
 * mod's stone guardian texture. The constructor sets up the model and shadow, and the scale hook
 * enlarges the model each frame before the model is drawn.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_909;

import ru.zenmelor.worka.worka.entity.StoneGuardianEntity;

public class StoneGuardianRenderer extends class_909<StoneGuardianEntity, class_591<StoneGuardianEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/stone_guardian.png");

    public StoneGuardianRenderer(class_5617.class_5618 context) {
        // The false flag selects the wide-arm model, and 0.7 gives a wider shadow than the 0.5
        // used by the plain humanoid renderers.
        super(context, new class_591<>(context.method_32167(class_5602.field_27577), false), 0.7f);
    }

    @Override
    public class_2960 method_3931(StoneGuardianEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void method_4042(StoneGuardianEntity entity, class_4587 matrices, float amount) {
        // The same factor on every axis keeps the proportions, so the guardian is twice as tall
        // and wide; this replaces the base scaling hook.
        matrices.method_22905(2.0f, 2.0f, 2.0f);
    }
}
