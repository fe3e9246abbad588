/*
 * Draws a wisp as a small model turned to face the entity's yaw and pitch, tinted by the wisp
 * type. It uses a stock texture from the minecraft namespace. The draw runs inside its own matrix
 * push and pop, and after that the base renderer runs on the unrotated stack.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_603;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import ru.zenmelor.worka.worka.entity.SpectralWispEntity;

public class SpectralWispRenderer extends class_897<SpectralWispEntity> {
    /**
     * Points at a stock texture from the minecraft namespace rather than a worka file, so no mod
     * asset is needed.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/shulker/spark.png");
    private final class_603<SpectralWispEntity> model;

    public SpectralWispRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new class_603<>(context.method_32167(class_5602.field_27597));
    }

    @Override
    public void method_3936(SpectralWispEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Pushing here keeps the rotations local to this model; the pop below must come first, so
        // that the base render does not inherit them.
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(entity.method_36454()));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(entity.method_36455()));

        // Цвет зависит от типа огонька
        int type = entity.getWispType();
        // Types map to colors: type 0 gives green (0.2, 1, 0.2), type 1 gives red (1, 0.1, 0.1),
        // type 2 gives white (1, 1, 1), and any other value gives yellow (1, 1, 0.1).
        float r = (type == 1) ? 1.0f : (type == 0) ? 0.2f : 1.0f;
        float g = (type == 0) ? 1.0f : (type == 1) ? 0.1f : 1.0f;
        float b = (type == 2) ? 1.0f : (type == 0) ? 0.2f : 0.1f;

        // The render layer comes from the model for this texture, so the vertex buffer matches
        // what the model expects.
        class_4588 vertexConsumer = vertexConsumers.getBuffer(this.model.method_23500(TEXTURE));

        // Превращаем float цвет в 0xAARRGGBB
        int packedColor = 0xFF000000 |
                ((int)(r * 255) << 16) |
                ((int)(g * 255) << 8)  |
                ((int)(b * 255));

        // For example, type 0 packs 51, 255, 51 into 0xFF33FF33, and type 1 packs 255, 25, 25 into
        // 0xFFFF1919, because 0.1 × 255 is cut down to 25.
        this.model.method_2828(
                matrices,
                vertexConsumer,
                light,
                class_4608.field_21444,   // OverlayTexture.NO_OVERLAY
                packedColor
        );

        // The pop is balanced against the push above, and the base render then draws its own
        // additions without the wisp's rotation.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(SpectralWispEntity entity) {
        return TEXTURE;
    }
}
