// Stand-in for Minecraft's BlockPos: a block's integer position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {

	public class_2338(int x, int y, int z) { super(x, y, z); }

	public static class_2338 method_49637(double x, double y, double z) { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public static class_2338 method_49638(class_243 v) { return method_49637(v.field_1352, v.field_1351, v.field_1350); }
	public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz); }
	public class_2338 method_10086(int n) { return method_10069(0, n, 0); }
	public class_2338 method_10074() { return method_10069(0, -1, 0); }
	public class_2338 method_10093(class_2350 d) { return method_10069(d.method_10148(), d.method_10164(), d.method_10165()); }
	/**
	 * A mutable position returns itself here, since class_2339 does not override this, unlike
	 * Minecraft, which returns a new immutable copy.
	 */
	public class_2338 method_10062() { return this; }
	/**
	 * Builds a full list of fresh positions, where Minecraft yields one reused mutable position.
	 */
	public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
		List<class_2338> all = new ArrayList<>();
		for (int x = Math.min(a.method_10263(), b.method_10263()); x <= Math.max(a.method_10263(), b.method_10263()); x++)
			for (int y = Math.min(a.method_10264(), b.method_10264()); y <= Math.max(a.method_10264(), b.method_10264()); y++)
				for (int z = Math.min(a.method_10260(), b.method_10260()); z <= Math.max(a.method_10260(), b.method_10260()); z++)
					all.add(new class_2338(x, y, z));
		return all;
	}

	// Mutable: a position that can be moved in place.
	public static class class_2339 extends class_2338 {
		public class_2339(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

		public class_2339 method_10100(int dx, int dy, int dz) { set(method_10263() + dx, method_10264() + dy, method_10260() + dz); return this; }
	}
}
