/*
 * Defines the geometry of a snow golem model and animates it. getTexturedModelData builds the part
 * tree on a 128×128 texture, and the constructor takes the baked tree and keeps the parts it
 * animates. Each frame, method_2819 sets their angles from head rotation and walk cycle, and
 * method_2828 then draws everything from the root. The arms are children of upper_body, so any
 * rotation of the upper body moves them too.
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

import ru.zenmelor.worka.worka.entity.SnowGolemEntity;

// A big snowman: two stacked snowballs, a head and stick arms; it slides along with a waddle
public class SnowGolemModel extends class_583<SnowGolemEntity> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 upperBody;
    private final class_630 lowerBody;
    private final class_630 rightArm;
    private final class_630 leftArm;

    public SnowGolemModel(class_630 modelPart) {
        this.root = modelPart;
        this.head = modelPart.method_32086("head");
        this.upperBody = modelPart.method_32086("upper_body");
        this.lowerBody = modelPart.method_32086("lower_body");
        // The arms are looked up under upper_body, matching the tree built in
        // getTexturedModelData, because they are not direct children of the root.
        this.rightArm = this.upperBody.method_32086("right_arm");
        this.leftArm = this.upperBody.method_32086("left_arm");
    }

    /**
     * Builds the tree the constructor expects: head, upper_body holding both arms, and lower_body.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // The head box spans y -12..0 from its pivot at y -4, so it fills -16 to -4 in model space
        // (y grows downward) and sits right on top of the upper body.
        modelPartData.method_32117("head", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-5.0F, -12.0F, -5.0F, 10.0F, 12.0F, 10.0F),
                class_5603.method_32090(0.0F, -4.0F, 0.0F));

        // The upper body shares the head's pivot and extends 12 units down, covering -4 to 8.
        class_5610 upperBody = modelPartData.method_32117("upper_body", class_5606.method_32108()
                .method_32101(0, 22).method_32097(-7.0F, 0.0F, -7.0F, 14.0F, 12.0F, 14.0F),
                class_5603.method_32090(0.0F, -4.0F, 0.0F));

        // Stick arms
        upperBody.method_32117("right_arm", class_5606.method_32108()
                .method_32101(64, 0).method_32097(-12.0F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F),
                class_5603.method_32090(-6.0F, 3.0F, 0.0F));
        // The left arm mirrors the right: its box starts at the pivot and runs 12 units toward +x,
        // while the right one runs toward -x. Both reuse the texture area at (64, 0).
        upperBody.method_32117("left_arm", class_5606.method_32108()
                .method_32101(64, 0).method_32097(0.0F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F),
                class_5603.method_32090(6.0F, 3.0F, 0.0F));

        // The lower body is pivoted at y 24 and its box extends 16 units upward, filling 8 to 24.
        // Its base therefore sits at the pivot it rolls around, and the three parts stack without
        // gaps.
        modelPartData.method_32117("lower_body", class_5606.method_32108()
                .method_32101(0, 48).method_32097(-9.0F, -16.0F, -9.0F, 18.0F, 16.0F, 18.0F),
                class_5603.method_32090(0.0F, 24.0F, 0.0F));

        return class_5607.method_32110(modelData, 128, 128);
    }

    @Override
    public void method_2819(SnowGolemEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        this.head.field_3654 = headPitch * 0.017453292F;
        this.head.field_3675 = headYaw * 0.017453292F;
        // The upper body follows only a quarter of the head yaw. The head is a separate root part,
        // so it inherits neither this turn nor the body roll below.
        this.upperBody.field_3675 = headYaw * 0.017453292F * 0.25F;

        // Waddle from side to side while moving, arms swinging along
        float waddle = class_3532.method_15362(limbAngle * 0.6662F) * limbDistance;
        this.lowerBody.field_3674 = waddle * 0.1F;
        // The upper body rolls opposite to the lower one at half the amplitude, countering the
        // sway.
        this.upperBody.field_3674 = -waddle * 0.05F;
        // Both arms add the same waddle term, so they swing together. With waddle 1, the right arm
        // goes from 0.3 to 0.7 rad and the left from -0.3 to 0.1.
        this.rightArm.field_3674 = 0.3F + waddle * 0.4F;
        this.leftArm.field_3674 = -0.3F + waddle * 0.4F;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        this.root.method_22699(matrices, vertices, light, overlay, color);
    }
}
