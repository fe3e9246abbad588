// Stand-in for GeckoLib's GeoEntityRenderer: draws with the model's texture; the bones come from the geometry file, which
// the stand-in finds (with the animation file) but does not read, so no boxes are drawn.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends class_1297 & GeoEntity> extends class_897<T> {
	private final GeoModel<T> model;

	public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) { super(context); this.model = model; }

	@Override public class_2960 method_3931(T animatable) { return model.getTextureResource(animatable); }

	@Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		class_1921.resource(model.getModelResource(entity));
		class_1921.resource(model.getAnimationResource(entity));
		vertexConsumers.getBuffer(class_1921.entity(method_3931(entity)));
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}
}
