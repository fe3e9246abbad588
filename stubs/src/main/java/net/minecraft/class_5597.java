// Stand-in for Minecraft's SinglePartEntityModel: a model drawn from one root part.
package net.minecraft;

public class class_5597<T extends class_1297> extends class_583<T> {
	protected final class_630 root;

	public class_5597(class_630 root) { this.root = root; }

	@Override public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) { root.method_22699(matrices, vertices, light, overlay, color); }
}
