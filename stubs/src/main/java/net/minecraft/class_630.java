// Stand-in for Minecraft's ModelPart: boxes and named children with a pivot, rotation and visibility; rendering sends
// each box's six faces, transformed by the matrix stack, to the vertex consumer.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class class_630 {
	private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 2, 6, 4}, {1, 5, 7, 3}, {0, 4, 5, 1}, {2, 3, 7, 6}};
	public float field_3657, field_3656, field_3655, field_3654, field_3675, field_3674;
	public boolean field_3665 = true;
	private final List<Cuboid> cuboids;
	private final Map<String, class_630> children;

	public class_630(List<Cuboid> cuboids, Map<String, class_630> children) { this.cuboids = cuboids; this.children = children; }

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}
	public Map<String, class_630> children() { return children; }
	public void setTransform(class_5603 t) { field_3657 = t.pivotX(); field_3656 = t.pivotY(); field_3655 = t.pivotZ(); field_3654 = t.pitch(); field_3675 = t.yaw(); field_3674 = t.roll(); }
	public void copyTransform(class_630 o) { field_3657 = o.field_3657; field_3656 = o.field_3656; field_3655 = o.field_3655; field_3654 = o.field_3654; field_3675 = o.field_3675; field_3674 = o.field_3674; }

	/** Moves the matrices to this part's pivot and rotation. */
	public void method_22703(class_4587 m) {
		m.method_46416(field_3657 / 16f, field_3656 / 16f, field_3655 / 16f);
		if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) m.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
	}

	public void method_22698(class_4587 m, class_4588 vertices, int light, int overlay) { method_22699(m, vertices, light, overlay, -1); }
	public void method_22699(class_4587 m, class_4588 vertices, int light, int overlay, int color) {
		if (!field_3665) return;
		m.method_22903();
		method_22703(m);
		for (Cuboid c : cuboids) for (int[] face : FACES) for (int corner : face) {
			Vector3f p = m.transform((c.x + ((corner & 1) != 0 ? c.sx : 0)) / 16f, (c.y + ((corner & 2) != 0 ? c.sy : 0)) / 16f, (c.z + ((corner & 4) != 0 ? c.sz : 0)) / 16f);
			vertices.vertex(p.x, p.y, p.z, color, c.u, c.v, overlay, light);
		}
		for (class_630 child : children.values()) child.method_22699(m, vertices, light, overlay, color);
		m.method_22909();
	}

	/** A box in pixels, with where its texture starts (as a fraction of the texture). */
	public record Cuboid(float x, float y, float z, float sx, float sy, float sz, float u, float v) {}
}
