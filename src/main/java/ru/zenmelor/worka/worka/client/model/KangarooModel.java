/*
 * Defines a blocky kangaroo model and its per-frame pose. getTexturedModelData builds the part
 * tree on a 64 by 64 texture: the body hangs off the root and carries head, tail and both arms,
 * the head carries a snout and two ears, and the two legs hang directly off the root. The
 * constructor looks those parts up by the same names, so a rename in one place must be mirrored in
 * the other. The pose method rotates head, legs, body, tail and arms from movement and time
 * values, and rendering draws the whole tree from the root.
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

import ru.zenmelor.worka.worka.entity.KangarooEntity;

public class KangarooModel<T extends KangarooEntity> extends class_583<T> {
    private final class_630 root;
    private final class_630 body;
    private final class_630 head;
    private final class_630 tail;
    private final class_630 leftLeg;
    private final class_630 rightLeg;
    private final class_630 leftArm;
    private final class_630 rightArm;

    /**
     * Head, tail and arms are fetched under body, not the root, because they are created as its
     * children; they therefore follow any body rotation, while the legs do not.
     */
    public KangarooModel(class_630 modelPart) {
        this.root = modelPart;
        this.body = modelPart.method_32086("body");
        this.head = this.body.method_32086("head");
        this.tail = this.body.method_32086("tail");
        this.leftArm = this.body.method_32086("left_arm");
        this.rightArm = this.body.method_32086("right_arm");
        this.leftLeg = modelPart.method_32086("left_leg");
        this.rightLeg = modelPart.method_32086("right_leg");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        
        // Body
        class_5610 body = modelPartData.method_32117("body", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-4.0F, -6.0F, -3.0F, 8.0F, 10.0F, 6.0F)
                .method_32101(28, 0).method_32097(-3.0F, 0.0F, -4.0F, 6.0F, 5.0F, 1.0F), // Pouch
                class_5603.method_32090(0.0F, 12.0F, 0.0F));

        // Head
        class_5610 head = body.method_32117("head", class_5606.method_32108()
                .method_32101(0, 16).method_32097(-3.0F, -4.0F, -3.0F, 6.0F, 5.0F, 5.0F),
                class_5603.method_32090(0.0F, -6.0F, 0.0F));
        
        // Snout and ears sit under head so they turn with it.
        head.method_32117("snout", class_5606.method_32108()
                .method_32101(22, 16).method_32097(-2.0F, -2.0F, -5.0F, 4.0F, 2.0F, 2.0F),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));

        head.method_32117("right_ear", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-1.0F, -4.0F, 0.0F, 2.0F, 4.0F, 1.0F),
                class_5603.method_32090(-2.0F, -4.0F, 0.0F));

        // The ears differ only by pivot x of -2 and 2; both use the same cuboid and texture
        // region.
        head.method_32117("left_ear", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-1.0F, -4.0F, 0.0F, 2.0F, 4.0F, 1.0F),
                class_5603.method_32090(2.0F, -4.0F, 0.0F));

        // Arms
        body.method_32117("right_arm", class_5606.method_32108()
                .method_32101(48, 16).method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F),
                class_5603.method_32090(-4.0F, -4.0F, -1.0F));
        body.method_32117("left_arm", class_5606.method_32108()
                .method_32101(48, 16).method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F),
                class_5603.method_32090(4.0F, -4.0F, -1.0F));

        // Tail
        body.method_32117("tail", class_5606.method_32108()
                .method_32101(0, 26).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F),
                class_5603.method_32090(0.0F, 2.0F, 3.0F));

        // Legs
        modelPartData.method_32117("right_leg", class_5606.method_32108()
                .method_32101(28, 28).method_32097(-2.0F, 0.0F, -4.0F, 4.0F, 5.0F, 8.0F),
                class_5603.method_32090(-3.5F, 19.0F, 1.0F));
        modelPartData.method_32117("left_leg", class_5606.method_32108()
                .method_32101(28, 28).method_32097(-2.0F, 0.0F, -4.0F, 4.0F, 5.0F, 8.0F),
                class_5603.method_32090(3.5F, 19.0F, 1.0F));

        // 64 by 64 is the texture size against which the texture offsets above are mapped.
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Multiplying by pi/180 turns degrees into radians; pitch drives x rotation and yaw drives
        // y rotation.
        this.head.field_3654 = headPitch * 0.017453292F;
        this.head.field_3675 = headYaw * 0.017453292F;

        // Kangaroo jumping animation
        float jumpProgress = class_3532.method_15362(limbAngle * 0.6662F) * 1.4F * limbDistance;
        // jumpProgress is cos(limbAngle*0.6662)*1.4*limbDistance, zero when limbDistance is 0;
        // both legs take the same value so they swing together, e.g. with limbDistance 1 and
        // cosine 1 the legs tilt 1.4 radians and the body 0.28.
        this.rightLeg.field_3654 = jumpProgress;
        this.leftLeg.field_3654 = jumpProgress;
        this.body.field_3654 = jumpProgress * 0.2F;
        
        // The tail rests at 0.5 radians and swings by up to 0.5*limbDistance in step with the
        // legs, so standing still leaves it at 0.5.
        this.tail.field_3654 = 0.5F + class_3532.method_15362(limbAngle * 0.6662F) * 0.5F * limbDistance;
        
        // The arms depend only on animationProgress, ranging between -0.6 and -0.4 radians, so
        // they move even when the entity stands still.
        this.rightArm.field_3654 = -0.5F + class_3532.method_15362(animationProgress * 0.1F) * 0.1F;
        this.leftArm.field_3654 = -0.5F + class_3532.method_15362(animationProgress * 0.1F) * 0.1F;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // Only the root is rendered; every other part is drawn through it as a descendant.
        this.root.method_22699(matrices, vertices, light, overlay, color);
    }
}
