// Stand-in for Minecraft's ModelPart: boxes and named children, with a rotation and visibility; rendering sends each
// visible box's six faces to the vertex consumer.
package net.minecraft;

import java.util.Map;

public final class class_630 {
	public float field_3654, field_3675, field_3674;
	public boolean field_3665 = true;
	private final int boxes;
	private final Map<String, class_630> children;

	class_630(int boxes, Map<String, class_630> children) { this.boxes = boxes; this.children = children; }

	public class_630 method_32086(String name) { return children.get(name); }
	public Map<String, class_630> children() { return children; }

	/** Moves the matrices to this part (model parts send no positions, so it leaves them). */
	public void method_22703(class_4587 m) {}

	public void method_22699(class_4587 m, class_4588 vertices, int light, int overlay, int color) {
		if (!field_3665) return;
		vertices.quads(6 * boxes, color, overlay, light);
		for (class_630 child : children.values()) child.method_22699(m, vertices, light, overlay, color);
	}
}
