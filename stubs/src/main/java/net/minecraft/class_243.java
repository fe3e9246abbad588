// Stand-in for Minecraft's Vec3d: an immutable 3D vector.
package net.minecraft;

public class class_243 {
	public static final class_243 field_1353 = new class_243(0, 0, 0);
	public final double field_1352, field_1351, field_1350;

	public class_243(double x, double y, double z) { this.field_1352 = x; this.field_1351 = y; this.field_1350 = z; }

	public static class_243 method_24954(class_2382 v) { return new class_243(v.method_10263() + 0.5, v.method_10264() + 0.5, v.method_10260() + 0.5); }
	/**
	 * Exact double trigonometry here; Minecraft computes this in floats with its sine table, so
	 * results differ slightly.
	 */
	public static class_243 method_1030(float pitch, float yaw) {
		double f = Math.cos(-yaw * Math.PI / 180 - Math.PI), g = Math.sin(-yaw * Math.PI / 180 - Math.PI);
		double h = -Math.cos(-pitch * Math.PI / 180), i = Math.sin(-pitch * Math.PI / 180);
		return new class_243(g * h, i, f * h);
	}
	public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
	public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }
	public class_243 method_1020(class_243 v) { return method_1031(-v.field_1352, -v.field_1351, -v.field_1350); }
	public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
	public class_243 method_18805(double x, double y, double z) { return new class_243(field_1352 * x, field_1351 * y, field_1350 * z); }
	public class_243 method_1029() {
		double l = method_1033();
		return l < 1.0E-4 ? field_1353 : new class_243(field_1352 / l, field_1351 / l, field_1350 / l);
	}
	public double method_1033() { return Math.sqrt(method_1027()); }
	public double method_1027() { return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350; }
	public double method_37267() { return Math.sqrt(field_1352 * field_1352 + field_1350 * field_1350); }
	public double method_37268() { return field_1352 * field_1352 + field_1350 * field_1350; }
	public double method_1026(class_243 v) { return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350; }
	public double method_1025(class_243 v) { return method_1020(v).method_1027(); }
	public double method_1022(class_243 v) { return Math.sqrt(method_1025(v)); }
	public class_243 method_1024(float angle) {
		double c = Math.cos(angle), s = Math.sin(angle);
		return new class_243(field_1352 * c + field_1350 * s, field_1351, field_1350 * c - field_1352 * s);
	}
	public class_243 method_35590(class_243 to, double delta) {
		return new class_243(field_1352 + (to.field_1352 - field_1352) * delta, field_1351 + (to.field_1351 - field_1351) * delta, field_1350 + (to.field_1350 - field_1350) * delta);
	}
}
