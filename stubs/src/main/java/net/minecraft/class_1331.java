// Stand-in for Minecraft's FlightMoveControl: flies the mob straight toward its wanted point, gravity off while it moves.
package net.minecraft;

public class class_1331 extends class_1335 {
	private final boolean noGravity;

	public class_1331(class_1308 entity, int maxPitchChange, boolean noGravity) { super(entity); this.noGravity = noGravity; }

	@Override public void method_6240() {
		field_6371.field_6250 = 0;
		if (field_6374 != class_1336.field_6378) { if (!noGravity) field_6371.method_5875(false); return; }
		field_6374 = class_1336.field_6377;
		field_6371.method_5875(true);
		class_243 d = new class_243(field_6370 - field_6371.method_23317(), field_6369 - field_6371.method_23318(), field_6367 - field_6371.method_23321());
		if (d.method_1027() < 2.5E-7) return;
		field_6371.method_36456((float) (Math.atan2(d.field_1350, d.field_1352) * 180 / Math.PI) - 90);
		double speed = field_6372 * field_6371.method_26825(class_5134.field_23720);
		// Air acceleration as in vanilla (0.02 a tick at full input), along the line to the point.
		field_6371.method_45319(d.method_1029().method_1021(0.02 * Math.min(1.0, speed)));
	}
}
