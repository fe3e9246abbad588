/*
 * Draws the skeleton boss with the player-shaped model and its own texture, and adds an armor
 * feature so that worn armor is drawn over the body. The constructor must build the base renderer
 * first, because the feature takes this renderer as its parent.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_909;
import net.minecraft.class_970;

import ru.zenmelor.worka.worka.entity.SkeletonBossEntity;

public class SkeletonBossRenderer extends class_909<SkeletonBossEntity, class_591<SkeletonBossEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/skeleton_boss.png");

    public SkeletonBossRenderer(class_5617.class_5618 context) {
        super(context, new class_591<>(context.method_32167(class_5602.field_27577), false), 0.5f);
        // The armor feature gets an inner model and an outer model, built from the player inner
        // and outer armor layers, plus a third argument taken from the context.
        this.method_4046(new class_970(this, new class_572(context.method_32167(class_5602.field_27579)), new class_572(context.method_32167(class_5602.field_27580)), context.method_48481()));
    }

    @Override
    public class_2960 method_3931(SkeletonBossEntity entity) {
        return TEXTURE;
    }
}
