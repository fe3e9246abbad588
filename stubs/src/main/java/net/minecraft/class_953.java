// Stand-in for Minecraft's FlyingItemEntityRenderer: draws the entity's item (a thrown item, a fireball) as a flat item.
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
	private final class_759 itemRenderer;

	public class_953(class_5617.class_5618 context) { this(context, 1.0f, false); }
	public class_953(class_5617.class_5618 context, float scale, boolean lit) { super(context); this.itemRenderer = context.method_43338(); }

	@Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		itemRenderer.renderItem(entity.method_7495(), vertexConsumers, light);
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}

	@Override public class_2960 method_3931(T entity) { return class_759.ITEM_ATLAS; }
}
