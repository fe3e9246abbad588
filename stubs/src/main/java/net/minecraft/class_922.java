// Stand-in for Minecraft's LivingEntityRenderer: poses the model from the walk and look, draws it with the entity's
// texture (unless invisible), then its features and its label.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
	protected M field_4737;
	protected final List<class_3887<T, M>> features = new ArrayList<>();

	public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context);
		this.field_4737 = model;
	}

	public final boolean method_4046(class_3887<T, M> feature) { return features.add(feature); }

	@Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		float bodyYaw = entity.field_6283, headYaw = entity.field_6241 - bodyYaw, headPitch = entity.method_36455(), progress = entity.field_6012 + tickDelta;
		method_4058(entity, matrices, progress, bodyYaw, tickDelta, 1.0f);
		method_4042(entity, matrices, tickDelta);
		float limbDistance = (float) Math.min(1.0, entity.method_18798().method_37267() * 4), limbAngle = progress * limbDistance;
		field_4737.method_2819(entity, limbAngle, limbDistance, progress, headYaw, headPitch);
		if (!entity.method_5767()) {
			int overlay = class_4608.packUv((int) (method_23185(entity, tickDelta) * 15), 10);
			field_4737.method_2828(matrices, vertexConsumers.getBuffer(field_4737.method_23500(method_3931(entity))), light, overlay, -1);
		}
		for (class_3887<T, M> feature : features) feature.method_4199(matrices, vertexConsumers, light, entity, limbAngle, limbDistance, tickDelta, progress, headYaw, headPitch);
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}

	/** Turns the matrices to the body (models send no positions, so it leaves them). */
	protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta, float scale) {}

	protected void method_4042(T entity, class_4587 matrices, float amount) {}

	/** How white the entity flashes (a creeper about to explode), 0 to 1. */
	protected float method_23185(T entity, float tickDelta) { return 0; }
}
