// Stand-in for Minecraft's HeldItemFeatureRenderer: draws the main-hand item at the right arm and the off-hand item at the left.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T> & class_3881> extends class_3887<T, M> {
	private final class_759 heldItemRenderer;

	public class_989(class_3883<T, M> context, class_759 heldItemRenderer) { super(context); this.heldItemRenderer = heldItemRenderer; }

	@Override public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		renderItem(entity.method_6047(), class_1306.field_6183, matrices, vertexConsumers, light);
		renderItem(entity.method_6079(), class_1306.field_6182, matrices, vertexConsumers, light);
	}

	private void renderItem(class_1799 stack, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light) {
		if (stack.method_7960()) return;
		matrices.method_22903();
		method_17165().method_2803(arm, matrices);
		matrices.method_22907(class_7833.POSITIVE_X.rotationDegrees(-90));
		matrices.method_46416((arm == class_1306.field_6182 ? 1 : -1) / 16f, 0.125f, -0.625f);
		heldItemRenderer.renderItem(stack, matrices, vertexConsumers, light);
		matrices.method_22909();
	}
}
