// Stand-in for Minecraft's SinglePartEntityModel: a model drawn from one root part; by default it turns a "head" child
// toward the look and swings the "...leg" children with the walk (quadruped legs diagonally in step).
package net.minecraft;

public class class_5597<T extends class_1297> extends class_583<T> {
	protected final class_630 root;

	public class_5597(class_630 root) { this.root = root; }

	@Override public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		lookAndWalk(root, limbAngle, limbDistance, headYaw, headPitch);
	}

	static void lookAndWalk(class_630 part, float limbAngle, float limbDistance, float headYaw, float headPitch) {
		part.children().forEach((name, child) -> {
			if (name.equals("head")) { child.field_3675 = headYaw * 0.017453292f; child.field_3654 = headPitch * 0.017453292f; }
			else if (name.endsWith("leg")) child.field_3654 = class_3532.method_15362(limbAngle * 0.6662f + (name.startsWith("right") != name.contains("front") ? 0 : (float) Math.PI)) * 1.4f * limbDistance;
			else lookAndWalk(child, limbAngle, limbDistance, headYaw, headPitch);
		});
	}

	@Override public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) { root.method_22699(matrices, vertices, light, overlay, color); }
}
