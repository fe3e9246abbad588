// Stand-in for Minecraft's Box: an axis-aligned bounding box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
	public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2);
		field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2);
	}
	public class_238(class_2338 pos) { this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1); }
	public class_238(class_243 a, class_243 b) { this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350); }

	public class_238 method_1009(double x, double y, double z) { return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z); }
	public class_238 method_1014(double d) { return method_1009(d, d, d); }
	public double method_995() { return ((field_1320 - field_1323) + (field_1325 - field_1322) + (field_1324 - field_1321)) / 3.0; }
	public class_238 method_1012(double x, double y, double z) {
		return new class_238(field_1323 + Math.min(0, x), field_1322 + Math.min(0, y), field_1321 + Math.min(0, z), field_1320 + Math.max(0, x), field_1325 + Math.max(0, y), field_1324 + Math.max(0, z));
	}
	public class_238 method_18804(class_243 v) { return method_1012(v.field_1352, v.field_1351, v.field_1350); }
	public boolean method_994(class_238 b) { return field_1323 < b.field_1320 && field_1320 > b.field_1323 && field_1322 < b.field_1325 && field_1325 > b.field_1322 && field_1321 < b.field_1324 && field_1324 > b.field_1321; }
	public boolean method_1006(class_243 v) { return v.field_1352 >= field_1323 && v.field_1352 < field_1320 && v.field_1351 >= field_1322 && v.field_1351 < field_1325 && v.field_1350 >= field_1321 && v.field_1350 < field_1324; }
	public boolean method_1008(double x, double y, double z) { return method_1006(new class_243(x, y, z)); }
	public class_243 method_1005() { return new class_243((field_1323 + field_1320) / 2, (field_1322 + field_1325) / 2, (field_1321 + field_1324) / 2); }
	// Where the segment from..to first enters this box, if it does.
	public Optional<class_243> method_992(class_243 from, class_243 to) {
		double t0 = 0, t1 = 1;
		double[] s = {from.field_1352, from.field_1351, from.field_1350}, d = {to.field_1352 - s[0], to.field_1351 - s[1], to.field_1350 - s[2]};
		double[] min = {field_1323, field_1322, field_1321}, max = {field_1320, field_1325, field_1324};
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1e-9) { if (s[i] < min[i] || s[i] > max[i]) return Optional.empty(); continue; }
			double a = (min[i] - s[i]) / d[i], b = (max[i] - s[i]) / d[i];
			t0 = Math.max(t0, Math.min(a, b)); t1 = Math.min(t1, Math.max(a, b));
			if (t0 > t1) return Optional.empty();
		}
		return Optional.of(from.method_35590(to, t0));
	}
}
