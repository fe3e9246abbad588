/*
 * Renders the reverse creeper with a creeper model that swells and flashes while its fuse burns.
 * Both overridden hooks read the entity's fuse value, interpolated by the frame fraction. One hook
 * uses it to scale the model and the other to choose how strong the white flash is.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_562;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.entity.ReverseCreeperEntity;

public class ReverseCreeperRenderer extends class_927<ReverseCreeperEntity, class_562<ReverseCreeperEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/reverse_creeper.png");

    public ReverseCreeperRenderer(class_5617.class_5618 context) {
        super(context, new class_562<>(context.method_32167(class_5602.field_27699)), 0.5f);
    }

    @Override
    public class_2960 method_3931(ReverseCreeperEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void method_4042(ReverseCreeperEntity entity, class_4587 matrices, float amount) {
        float fuseTime = entity.getClientFuseTime(amount);
        // The wobble uses the fuse value before it is clamped, so it swings around 1 by at most
        // one hundredth of the fuse value.
        float wobble = 1.0f + class_3532.method_15374(fuseTime * 100.0f) * fuseTime * 0.01f;
        fuseTime = class_3532.method_15363(fuseTime, 0.0f, 1.0f);
        // Squaring twice raises the clamped value to the fourth power, so growth stays small early
        // and speeds up near the end; for example 0.5 becomes 0.0625.
        fuseTime *= fuseTime;
        fuseTime *= fuseTime;
        // At full fuse the width grows by 40 percent and the height by 10 percent, and dividing
        // height by the same wobble squeezes one axis while the other stretches.
        float widthScale = (1.0f + fuseTime * 0.4f) * wobble;
        float heightScale = (1.0f + fuseTime * 0.1f) / wobble;
        matrices.method_22905(widthScale, heightScale, widthScale);
    }

    @Override
    protected float method_23185(ReverseCreeperEntity entity, float tickDelta) {
        float fuseTime = entity.getClientFuseTime(tickDelta);
        // The flash switches every tenth of the fuse: fuse 0.15 gives 1, which is odd, so the
        // strength clamps up to 0.5; fuse 0.25 gives 2, which is even, so there is no flash.
        return (int) (fuseTime * 10.0f) % 2 == 0 ? 0.0f : class_3532.method_15363(fuseTime, 0.5f, 1.0f);
    }
}
