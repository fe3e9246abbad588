// Stand-in for Minecraft's EntityNavigation: moves a mob straight toward a point or an entity (no terrain to path around).
package net.minecraft;

public class class_1408 {
	protected final class_1308 field_6684;
	private class_243 targetPos;
	private class_1297 targetEntity;
	private double speed;

	public class_1408(class_1308 mob, class_1937 world) { this.field_6684 = mob; }

	/**
	 * Always returns true here, since no path can fail; Minecraft returns false when no path is
	 * found.
	 */
	public boolean method_6337(double x, double y, double z, double speed) { this.targetPos = new class_243(x, y, z); this.targetEntity = null; this.speed = speed; return true; }
	public boolean method_6335(class_1297 entity, double speed) { this.targetEntity = entity; this.targetPos = null; this.speed = speed; return true; }
	public void method_6340() { targetPos = null; targetEntity = null; }
	public boolean method_6357() { return targetPos == null && targetEntity == null; }
	public void method_6344(double speed) { this.speed = speed; }
	private class_243 target() { return targetEntity != null ? targetEntity.method_19538() : targetPos; }

	public void method_6360() {
		class_243 t = target();
		if (t == null) return;
		if (targetEntity != null && targetEntity.method_31481()) { method_6340(); return; }
		double dx = t.field_1352 - field_6684.method_23317(), dz = t.field_1350 - field_6684.method_23321();
		if (dx * dx + dz * dz < 0.25 && targetEntity == null) { method_6340(); return; }
		field_6684.method_5962().method_6239(t.field_1352, t.field_1351, t.field_1350, speed);
	}
}
