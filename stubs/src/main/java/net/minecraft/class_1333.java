// Stand-in for Minecraft's LookControl: turns the mob's head toward a point.
package net.minecraft;

public class class_1333 {
	protected final class_1308 field_6357;
	private class_243 target;

	public class_1333(class_1308 entity) { this.field_6357 = entity; }

	public void method_6226(class_1297 entity, float maxYaw, float maxPitch) { target = entity.method_33571(); }
	public void method_6230(double x, double y, double z, float maxYaw, float maxPitch) { target = new class_243(x, y, z); }
	public void method_20248(double x, double y, double z) { method_6230(x, y, z, 10, 40); }
	public void method_35111(class_1297 entity) { method_6226(entity, 10, 40); }
	/**
	 * Snaps the head yaw at once, ignoring turn limits and pitch, unlike Minecraft's gradual turn.
	 */
	public void method_6231() {
		if (target == null) return;
		double dx = target.field_1352 - field_6357.method_23317(), dz = target.field_1350 - field_6357.method_23321();
		field_6357.field_6241 = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90;
		target = null;
	}
}
