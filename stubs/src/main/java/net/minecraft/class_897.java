// Stand-in for Minecraft's EntityRenderer: the texture an entity is drawn with, and the name label drawn above it.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
	protected class_897(class_5617.class_5618 context) {}

	public abstract class_2960 method_3931(T entity);

	/** Draws the label, if shown: one quad a character, in the text layer. */
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		if (method_3921(entity)) vertexConsumers.getBuffer(class_1921.text()).quads(entity.method_5476().getString().length(), -1, class_4608.field_21444, light);
	}

	/** A label shows for an entity whose name is set visible, or that has a name and is the one under the crosshair. */
	protected boolean method_3921(T entity) {
		class_310 client = class_310.method_1551();
		boolean targeted = client.field_1765 instanceof class_3966 hit && hit.method_17782() == entity;
		// Needs a custom name even when visible, unlike Minecraft.
		return entity.method_16914() && (entity.method_5807() || targeted);
	}
}
