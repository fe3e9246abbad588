// Stand-in for Minecraft's ExplosiveProjectileEntity: a fireball-like projectile that flies straight without gravity,
// speeding up along its heading with drag, and hits the first entity or block in its path.
package net.minecraft;

public abstract class class_1668 extends class_1676 {
	public double accelerationPower = 0.1;

	protected class_1668(class_1299<? extends class_1668> type, class_1937 world) { super(type, world); }
	protected class_1668(class_1299<? extends class_1668> type, double x, double y, double z, class_1937 world) { this(type, world); method_5814(x, y, z); }
	public class_1668(class_1299<? extends class_1668> type, double x, double y, double z, class_243 velocity, class_1937 world) {
		this(type, x, y, z, world);
		method_18799(velocity.method_1029().method_1021(accelerationPower));
	}
	public class_1668(class_1299<? extends class_1668> type, class_1309 owner, class_243 velocity, class_1937 world) {
		this(type, owner.method_23317(), owner.method_23318(), owner.method_23321(), velocity, world);
		method_7432(owner);
		method_36456(owner.method_36454());
		method_36457(owner.method_36455());
	}

	protected float drag() { return 0.95f; }
	protected boolean isBurning() { return true; }

	@Override
	public void method_5773() {
		super.method_5773();
		if (method_31481()) return;
		if (method_23318() > 320) { method_31472(); return; }
		if (!method_37908().field_9236) {
			class_239 hit = traceHit();
			if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
			if (method_31481()) return;
		}
		class_243 v = method_18798();
		method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
		method_18799(v.method_1019(v.method_1029().method_1021(accelerationPower)).method_1021(drag()));
		if (isBurning()) method_5639(1.0f);
	}

	@Override
	protected void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10549("acceleration_power", accelerationPower); }
	@Override
	protected void method_5749(class_2487 nbt) { super.method_5749(nbt); if (nbt.method_10545("acceleration_power")) accelerationPower = nbt.method_10574("acceleration_power"); }
}
