// Stand-in for Minecraft's Box: an axis-aligned bounding box.
package net.minecraft;

import org.joml.Intersectiond;
import org.joml.Vector2d;

import java.util.Optional;

public class class_238 {
	public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2);
		field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2);
	}

	public class_238 method_1009(double x, double y, double z) { return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z); }
	public class_238 method_1014(double d) { return method_1009(d, d, d); }
	public double method_995() { return ((field_1320 - field_1323) + (field_1325 - field_1322) + (field_1324 - field_1321)) / 3.0; }
	public class_238 method_18804(class_243 v) {
		return new class_238(field_1323 + Math.min(0, v.field_1352), field_1322 + Math.min(0, v.field_1351), field_1321 + Math.min(0, v.field_1350), field_1320 + Math.max(0, v.field_1352), field_1325 + Math.max(0, v.field_1351), field_1324 + Math.max(0, v.field_1350));
	}
	public boolean method_994(class_238 b) { return field_1323 < b.field_1320 && field_1320 > b.field_1323 && field_1322 < b.field_1325 && field_1325 > b.field_1322 && field_1321 < b.field_1324 && field_1324 > b.field_1321; }
	public boolean method_1008(double x, double y, double z) { return x >= field_1323 && x < field_1320 && y >= field_1322 && y < field_1325 && z >= field_1321 && z < field_1324; }
	public class_243 method_1005() { return new class_243((field_1323 + field_1320) / 2, (field_1322 + field_1325) / 2, (field_1321 + field_1324) / 2); }
	// Where the segment from..to first enters this box, if it does.
	public Optional<class_243> method_992(class_243 from, class_243 to) {
		class_243 d = to.method_1020(from);
		Vector2d t = new Vector2d();
		if (!Intersectiond.intersectRayAab(from.field_1352, from.field_1351, from.field_1350, d.field_1352, d.field_1351, d.field_1350,
				field_1323, field_1322, field_1321, field_1320, field_1325, field_1324, t) || t.x > 1) return Optional.empty();
		return Optional.of(from.method_35590(to, Math.max(0, t.x)));
	}
}
