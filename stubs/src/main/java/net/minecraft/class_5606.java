// Stand-in for Minecraft's ModelPartBuilder: the boxes of one model part, each with its texture offset.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
	final List<float[]> boxes = new ArrayList<>();
	private int u, v;

	public static class_5606 method_32108() { return new class_5606(); }
	public class_5606 method_32101(int u, int v) { this.u = u; this.v = v; return this; }
	public class_5606 method_32097(float x, float y, float z, float sx, float sy, float sz) { return cuboid(x, y, z, sx, sy, sz, 0); }
	/** A box grown by {@code grow} pixels on every side (armour, hats, sleeves). */
	public class_5606 cuboid(float x, float y, float z, float sx, float sy, float sz, float grow) {
		boxes.add(new float[] {x - grow, y - grow, z - grow, sx + 2 * grow, sy + 2 * grow, sz + 2 * grow, u, v});
		return this;
	}
}
