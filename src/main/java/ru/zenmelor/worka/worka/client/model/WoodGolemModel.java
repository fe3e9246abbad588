/*
 * Builds and animates a wooden golem model. getTexturedModelData describes a head with a leaf
 * crown, a two-box trunk, long arms and two legs on a 128×128 texture, and the constructor keeps
 * the parts that move. Each frame, method_2819 sets their angles, and method_2828 then draws the
 * tree from the root. Legs and arms swing with the walk cycle, while the arms also sway slowly
 * over time. The body and the crown get no angles of their own; the crown moves because it is a
 * child of the head.
 */
package ru.zenmelor.worka.worka.client.model;

import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

import ru.zenmelor.worka.worka.entity.WoodGolemEntity;

// A golem of living wood: a trunk body, a leafy crown on the head, branch-like arms
public class WoodGolemModel extends class_583<WoodGolemEntity> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 rightArm;
    private final class_630 leftArm;
    private final class_630 rightLeg;
    private final class_630 leftLeg;

    public WoodGolemModel(class_630 modelPart) {
        this.root = modelPart;
        // Only the five moving parts are stored. The body is built but never posed, and the leaves
        // are reached through head.
        this.head = modelPart.method_32086("head");
        this.rightArm = modelPart.method_32086("right_arm");
        this.leftArm = modelPart.method_32086("left_arm");
        this.rightLeg = modelPart.method_32086("right_leg");
        this.leftLeg = modelPart.method_32086("left_leg");
    }

    /**
     * Builds the tree the constructor expects; all parts except the leaves sit directly under the
     * root.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // Head and its crown of leaves
        class_5610 head = modelPartData.method_32117("head", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F),
                class_5603.method_32090(0.0F, -6.0F, -1.0F));
        // The leaves hang under head with zero offset, so they turn with it. The 12-wide box
        // reaches y -14..-9, overlapping the top unit of the 8-wide head box (-10..0) and jutting
        // 2 units out on each side.
        head.method_32117("leaves", class_5606.method_32108()
                .method_32101(64, 0).method_32097(-6.0F, -14.0F, -6.0F, 12.0F, 5.0F, 12.0F),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // Trunk
        modelPartData.method_32117("body", class_5606.method_32108()
                .method_32101(0, 40).method_32097(-8.0F, 0.0F, -5.0F, 16.0F, 12.0F, 10.0F)
                .method_32101(0, 70).method_32097(-6.0F, 12.0F, -4.0F, 12.0F, 5.0F, 8.0F),
                class_5603.method_32090(0.0F, -6.0F, 0.0F));

        // Branch arms
        modelPartData.method_32117("right_arm", class_5606.method_32108()
                .method_32101(60, 21).method_32097(-4.0F, -2.0F, -2.5F, 4.0F, 24.0F, 5.0F),
                class_5603.method_32090(-8.0F, -4.0F, 0.0F));
        // The arms are pivoted at the shoulders (x ±8, y -4), and their 24-long boxes hang from
        // there down to y 18, so pitch swings them from the top. The right box extends toward -x
        // and the left toward +x.
        modelPartData.method_32117("left_arm", class_5606.method_32108()
                .method_32101(60, 58).method_32097(0.0F, -2.0F, -2.5F, 4.0F, 24.0F, 5.0F),
                class_5603.method_32090(8.0F, -4.0F, 0.0F));

        // Root legs
        modelPartData.method_32117("right_leg", class_5606.method_32108()
                .method_32101(37, 0).method_32097(-3.0F, 0.0F, -3.0F, 6.0F, 13.0F, 6.0F),
                class_5603.method_32090(-4.0F, 11.0F, 0.0F));
        // The legs hang from y 11 and are 13 long, so they end at y 24. The trunk, pivoted at y
        // -6, spans -6 to 11 across its two boxes and meets the hips.
        modelPartData.method_32117("left_leg", class_5606.method_32108()
                .method_32101(60, 0).method_32097(-3.0F, 0.0F, -3.0F, 6.0F, 13.0F, 6.0F),
                class_5603.method_32090(4.0F, 11.0F, 0.0F));

        return class_5607.method_32110(modelData, 128, 128);
    }

    @Override
    public void method_2819(WoodGolemEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Head pitch and yaw arrive in degrees, and 0.017453292 converts them to radians.
        this.head.field_3654 = headPitch * 0.017453292F;
        this.head.field_3675 = headYaw * 0.017453292F;

        // Every limb term below is scaled by limbDistance, so a motionless golem stands straight.
        float swing = class_3532.method_15362(limbAngle * 0.6662F);
        this.rightLeg.field_3654 = swing * 1.4F * limbDistance;
        this.leftLeg.field_3654 = -swing * 1.4F * limbDistance;
        // Each arm swings against the leg on its own side. With limbDistance 0.5 and swing 1, the
        // right leg pitches 0.7 rad, the left leg -0.7, the right arm -0.5 and the left arm 0.5.
        this.rightArm.field_3654 = -swing * limbDistance;
        this.leftArm.field_3654 = swing * limbDistance;

        // Branches creak in the wind
        this.rightArm.field_3674 = 0.05F + class_3532.method_15362(animationProgress * 0.05F) * 0.05F;
        // The sway is independent of walking and mirrored between the arms. The right roll stays
        // within 0 to 0.1 rad and the left within 0 to -0.1, one cycle every 2π/0.05 ≈ 126 units
        // of animationProgress.
        this.leftArm.field_3674 = -0.05F - class_3532.method_15362(animationProgress * 0.05F) * 0.05F;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        this.root.method_22699(matrices, vertices, light, overlay, color);
    }
}
