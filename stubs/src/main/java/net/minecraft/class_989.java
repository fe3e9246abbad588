// Stand-in for Minecraft's HeldItemFeatureRenderer: draws the main-hand and off-hand items.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
	private final class_759 heldItemRenderer;

	public class_989(class_3883<T, M> context, class_759 heldItemRenderer) { super(context); this.heldItemRenderer = heldItemRenderer; }

	@Override public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		// Both hand items are drawn without arm transforms, unlike Minecraft, which places each
		// item at its arm.
		heldItemRenderer.renderItem(entity.method_6047(), vertexConsumers, light);
		heldItemRenderer.renderItem(entity.method_6079(), vertexConsumers, light);
	}
}
