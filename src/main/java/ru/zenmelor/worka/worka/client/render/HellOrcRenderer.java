/*
 * Renders the hell orc as a player-model biped with a held-item layer and one fixed texture. On
 * each frame, once the superclass has set up the pose transforms, it forces seven of the model's
 * parts visible before drawing continues.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_909;
import net.minecraft.class_989;

import ru.zenmelor.worka.worka.entity.HellOrcEntity;

public class HellOrcRenderer extends class_909<HellOrcEntity, class_591<HellOrcEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/hell_orc.png");

    public HellOrcRenderer(class_5617.class_5618 context) {
        super(context, new class_591(context.method_32167(class_5602.field_27577), false), 0.5f);
        // Lets items in the orc's hands be rendered.
        this.method_4046(new class_989(this, context.method_43338()));
    }

    @Override
    public class_2960 method_3931(HellOrcEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void method_4058(
        HellOrcEntity entity,
        class_4587 matrices,
        float animationProgress,
        float bodyYaw,
        float tickDelta,
        float scale) {
        // Super runs first so its transforms apply unchanged; the flags below are then set on this
        // renderer's single model, which every hell orc it draws shares, so they are reasserted on
        // each call rather than set only once.
        super.method_4058(entity, matrices, animationProgress, bodyYaw, tickDelta, scale);
        // Force these model parts to be visible
        this.field_4737.field_3398.field_3665 = true;
        this.field_4737.field_3394.field_3665 = true;
        this.field_4737.field_3483.field_3665 = true;
        this.field_4737.field_3484.field_3665 = true;
        this.field_4737.field_3486.field_3665 = true;
        this.field_4737.field_3482.field_3665 = true;
        this.field_4737.field_3479.field_3665 = true;
    }
}
