/*
 * Poses and draws a bee-shaped mob model for any mob type T. The constructor looks up the animated
 * parts once from a part tree the caller supplies. method_2819 then rewrites their angles every
 * frame from time and movement, and method_2828 draws the whole tree from the root. Each angle is
 * set outright on every call, so nothing carries over from one frame to the next.
 */
package ru.zenmelor.worka.worka.client.model;

import net.minecraft.class_1308;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_630;

// Bee-shaped mobs, built from the vanilla bee layer (class_5602.field_27682)
public class GenericBeeModel<T extends class_1308> extends class_583<T> {
    private final class_630 root;
    private final class_630 bone;
    private final class_630 rightWing;
    private final class_630 leftWing;
    private final class_630 frontLegs;
    private final class_630 middleLegs;
    private final class_630 backLegs;
    private final class_630 leftAntenna;
    private final class_630 rightAntenna;

    public GenericBeeModel(class_630 modelPart) {
        this.root = modelPart;
        // Wings, legs and body all hang under "bone", so turning bone in method_2819 carries all
        // of them along. Every name looked up here must exist in the given tree.
        this.bone = modelPart.method_32086("bone");
        class_630 body = this.bone.method_32086("body");
        this.rightWing = this.bone.method_32086("right_wing");
        this.leftWing = this.bone.method_32086("left_wing");
        this.frontLegs = this.bone.method_32086("front_legs");
        this.middleLegs = this.bone.method_32086("middle_legs");
        this.backLegs = this.bone.method_32086("back_legs");
        // The antennae are children of body, which is needed only for this lookup and is never
        // posed itself.
        this.leftAntenna = body.method_32086("left_antenna");
        this.rightAntenna = body.method_32086("right_antenna");
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Wings beat all the time, the body bobs in flight
        float flap = class_3532.method_15362(animationProgress * 2.1F) * (float) Math.PI * 0.15F;
        this.rightWing.field_3674 = flap;
        this.leftWing.field_3674 = -flap;
        // Bone pitch stays between 0.0 and 0.2 radians, a slow tilt that does not depend on
        // movement.
        this.bone.field_3654 = 0.1F + class_3532.method_15362(animationProgress * 0.18F) * 0.1F;
        // 0.017453292 turns degrees into radians, and the halving means a 40° head turn gives the
        // body about 0.35 rad.
        this.bone.field_3675 = headYaw * 0.017453292F * 0.5F;

        // Legs hang back and paddle as it moves
        float paddle = class_3532.method_15362(limbAngle * 0.6662F) * 0.4F * limbDistance;
        this.frontLegs.field_3654 = 0.8F + paddle;
        this.middleLegs.field_3654 = 0.8F - paddle;
        this.backLegs.field_3654 = 0.8F + paddle;

        float antenna = class_3532.method_15362(animationProgress * 0.1F) * 0.1F;
        this.leftAntenna.field_3654 = antenna;
        this.rightAntenna.field_3654 = antenna;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        this.root.method_22699(matrices, vertices, light, overlay, color);
    }
}
