// Stand-in for Minecraft's EntityRenderer: the texture an entity is drawn with, and the name label drawn above it.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
	protected class_897(class_5617.class_5618 context) {}

	public abstract class_2960 method_3931(T entity);

	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		if (method_3921(entity)) method_3926(entity, entity.method_5476(), matrices, vertexConsumers, light, tickDelta);
	}

	/** A label shows for an entity whose name is set visible, or that has a name and is the one under the crosshair. */
	protected boolean method_3921(T entity) {
		class_310 client = class_310.method_1551();
		boolean targeted = client.field_1765 instanceof class_3966 hit && hit.method_17782() == entity;
		return entity.method_16914() && (entity.method_5807() || targeted);
	}

	/** Draws the label above the entity: one quad a character, in the text layer. */
	protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, float tickDelta) {
		String s = text.getString();
		class_4588 buffer = vertexConsumers.getBuffer(class_1921.text());
		matrices.method_22903();
		matrices.method_46416(0, entity.method_17682() + 0.5f, 0);
		matrices.method_22905(0.025f, -0.025f, 0.025f);
		for (int i = 0; i < s.length(); i++) for (int corner = 0; corner < 4; corner++) {
			org.joml.Vector3f p = matrices.transform(i * 6 - s.length() * 3 + (corner == 1 || corner == 2 ? 6 : 0), corner >= 2 ? 9 : 0, 0);
			buffer.vertex(p.x, p.y, p.z, -1, 0, 0, class_4608.field_21444, light);
		}
		matrices.method_22909();
	}
}
