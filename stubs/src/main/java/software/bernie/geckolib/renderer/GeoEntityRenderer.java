// Stand-in for GeckoLib's GeoEntityRenderer: each frame runs the entity's animation controllers (their handlers pick the
// animation) and draws with the model's texture; the bones come from the geometry file, which the stand-in does not read,
// so no boxes are drawn.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) { super(context); this.model = model; }

	@Override public class_2960 method_3931(T animatable) { return model.getTextureResource(animatable); }

	@Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		AnimatableManager<T> manager = entity.getAnimatableInstanceCache().getManagerForId(entity.method_5628());
		boolean moving = entity.method_18798().method_37268() > 1.0e-6;
		for (AnimationController<T> controller : manager.getAnimationControllers().values())
			controller.getStateHandler().handle(new AnimationState<>(entity, moving).withController(controller));
		vertexConsumers.getBuffer(class_1921.entity(method_3931(entity)));
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}
}
