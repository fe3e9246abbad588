/*
 * Draws a model with DoveRenderer.TEXTURE on each player shoulder whose stored NBT id is
 * worka:dove, at the start of the shoulder render. The callback is never cancelled, so the
 * original shoulder render still runs after these calls.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_584;
import net.minecraft.class_983;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.client.render.DoveRenderer;

@Mixin(class_983.class)
public abstract class ShoulderTextureMixin {

    /**
     * Shadowed model that both draws the dove and picks its render layer for the texture.
     */
    @Shadow @Final private class_584 field_17154;

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void onRender(class_4587 matrices, class_4597 vertexConsumers, int light, class_1657 player,
                          float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch,
                          CallbackInfo ci) {

        // The first call passes true and uses the +0.4 x offset below; the second passes false and
        // uses -0.4.
        renderCustom(player.method_7356(), matrices, vertexConsumers, light, limbAngle, limbDistance, headYaw, headPitch, player.field_6012, true);

        renderCustom(player.method_7308(), matrices, vertexConsumers, light, limbAngle, limbDistance, headYaw, headPitch, player.field_6012, false);
    }

    private void renderCustom(class_2487 nbt, class_4587 matrices, class_4597 vertexConsumers, int light,
                              float limbAngle, float limbDistance, float headYaw, float headPitch, int age, boolean left) {

        // Shoulders without NBT, without an id, or with any other id draw nothing here.
        if (nbt != null && nbt.method_10545("id") && nbt.method_10558("id").equals("worka:dove")) {
            matrices.method_22903();

            // The push before and pop after keep this translation from leaking into the other
            // shoulder or the original render.
            matrices.method_46416(left ? 0.4F : -0.4F, -1.3F, 0.0F);

            class_4588 vertexConsumer = vertexConsumers.getBuffer(field_17154.method_23500(DoveRenderer.TEXTURE));
            field_17154.method_17106(matrices, vertexConsumer, light, class_4608.field_21444, limbAngle, limbDistance, headYaw, headPitch, age);

            matrices.method_22909();
        }
    }
}
