/*
 * Defines a small bird-shaped model with a flat part tree on a 64 by 32 texture: body, head, two
 * wings and two feet all hang directly from the root, and only the beak is nested, under the head.
 * The constructor fetches the six top-level parts by name. The pose method turns the head with the
 * view, walks the feet in opposite phase, sways the wings over time and rolls the body with the
 * stride. Rendering draws the whole tree from the root.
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

import ru.zenmelor.worka.worka.entity.SnowwingEntity;

public class SnowwingModel<T extends SnowwingEntity> extends class_583<T> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 body;
    private final class_630 rightWing;
    private final class_630 leftWing;
    private final class_630 rightFoot;
    private final class_630 leftFoot;

    /**
     * The names must match those created in getTexturedModelData; the beak is not fetched because
     * it only rides along with the head.
     */
    public SnowwingModel(class_630 modelPart) {
        this.root = modelPart;
        this.body = modelPart.method_32086("body");
        this.head = modelPart.method_32086("head");
        this.rightWing = modelPart.method_32086("right_wing");
        this.leftWing = modelPart.method_32086("left_wing");
        this.rightFoot = modelPart.method_32086("right_foot");
        this.leftFoot = modelPart.method_32086("left_foot");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        
        modelPartData.method_32117("body", class_5606.method_32108()
                .method_32101(32, 0).method_32097(-4.0F, 0.0F, -4.0F, 8.0F, 9.0F, 8.0F),
                class_5603.method_32090(0.0F, 14.0F, 0.0F));

        // The head pivots at y 13, one unit above the body's pivot at 14, and is not the body's
        // child, so body roll does not carry it.
        class_5610 head = modelPartData.method_32117("head", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-3.5F, -4.0F, -3.5F, 7.0F, 5.0F, 7.0F),
                class_5603.method_32090(0.0F, 13.0F, 0.0F));
        
        // A pivot z of -4 places the beak just in front of the head's 3.5 half-depth.
        head.method_32117("beak", class_5606.method_32108()
                .method_32101(0, 13).method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 1.0F, 2.0F),
                class_5603.method_32090(0.0F, -1.0F, -4.0F));

        modelPartData.method_32117("right_wing", class_5606.method_32108()
                .method_32101(34, 18).method_32097(-1.0F, -1.0F, -2.0F, 1.0F, 8.0F, 4.0F),
                class_5603.method_32090(-4.0F, 15.0F, 0.0F));
        
        modelPartData.method_32117("left_wing", class_5606.method_32108()
                .method_32101(24, 18).method_32097(0.0F, -1.0F, -2.0F, 1.0F, 8.0F, 4.0F),
                class_5603.method_32090(4.0F, 15.0F, 0.0F));

        modelPartData.method_32117("right_foot", class_5606.method_32108()
                .method_32101(0, 16).method_32097(-2.0F, 0.0F, -5.0F, 4.0F, 1.0F, 8.0F),
                class_5603.method_32090(-2.0F, 23.0F, 0.0F));
        
        modelPartData.method_32117("left_foot", class_5606.method_32108()
                .method_32101(0, 16).method_32097(-2.0F, 0.0F, -5.0F, 4.0F, 1.0F, 8.0F),
                class_5603.method_32090(2.0F, 23.0F, 0.0F));

        // 64 by 32 is the texture size against which the offsets above are mapped.
        return class_5607.method_32110(modelData, 64, 32);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        this.head.field_3654 = headPitch * 0.017453292F;
        this.head.field_3675 = headYaw * 0.017453292F;

        // At limbDistance 1 each foot tilts up to 1.4 radians; standing still leaves both at 0.
        this.rightFoot.field_3654 = class_3532.method_15362(limbAngle * 0.6662F) * 1.4F * limbDistance;
        // Adding pi inverts the cosine, so the left foot swings opposite the right.
        this.leftFoot.field_3654 = class_3532.method_15362(limbAngle * 0.6662F + (float)Math.PI) * 1.4F * limbDistance;

        // The wings roll outward on z with opposite signs, the right between 0.05 and 0.15 and the
        // left between -0.15 and -0.05, driven by time alone.
        this.rightWing.field_3674 = 0.1F + class_3532.method_15362(animationProgress * 0.1F) * 0.05F;
        this.leftWing.field_3674 = -0.1F - class_3532.method_15362(animationProgress * 0.1F) * 0.05F;
        
        // The body rocks side to side on z by up to 0.1 radians at full stride and stays still
        // when limbDistance is 0.
        this.body.field_3674 = class_3532.method_15362(limbAngle * 0.6662F) * 0.1F * limbDistance;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // Drawing the root renders all parts, since each is its descendant.
        this.root.method_22699(matrices, vertices, light, overlay, color);
    }
}
