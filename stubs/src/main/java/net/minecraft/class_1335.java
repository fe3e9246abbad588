// Stand-in for Minecraft's MoveControl: turns the mob to its wanted point and walks at the wanted speed.
package net.minecraft;

public class class_1335 {
	protected final class_1308 field_6371;
	protected double field_6370, field_6369, field_6367, field_6372;
	protected class_1336 field_6374 = class_1336.field_6377;

	public class_1335(class_1308 entity) { this.field_6371 = entity; }

	public void method_6239(double x, double y, double z, double speed) { field_6370 = x; field_6369 = y; field_6367 = z; field_6372 = speed; field_6374 = class_1336.field_6378; }

	public void method_6240() {
		if (field_6374 != class_1336.field_6378) { field_6371.field_6250 = 0; return; }
		field_6374 = class_1336.field_6377;
		double dx = field_6370 - field_6371.method_23317(), dz = field_6367 - field_6371.method_23321(), dy = field_6369 - field_6371.method_23318();
		if (dx * dx + dz * dz < 2.5E-7) { field_6371.field_6250 = 0; return; }
		field_6371.method_36456((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90);
		field_6371.field_6250 = (float) (field_6372 * field_6371.method_26825(class_5134.field_23719) / 0.25);
		if (dy > 1 && dx * dx + dz * dz < 1) field_6371.method_5993().method_6233();
	}

	// State: waiting, or moving to the wanted point.
	public enum class_1336 { field_6377, field_6378 }
}
