// Stand-in for Minecraft's ExplosiveProjectileEntity: a fireball-like projectile that flies straight without gravity,
// speeding up along its heading with drag, and hits the first entity or block in its path.
package net.minecraft;

public abstract class class_1668 extends class_1676 {
	public double field_51893 = 0.1;

	protected class_1668(class_1299<? extends class_1668> type, class_1937 world) { super(type, world); }
	@Override protected void method_5693(class_2945.class_9222 builder) {}
	public class_1668(class_1299<? extends class_1668> type, class_1309 owner, class_243 velocity, class_1937 world) {
		this(type, world);
		method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
		method_18799(velocity.method_1029().method_1021(field_51893));
		method_7432(owner);
	}

	protected float drag() { return 0.95f; }
	protected boolean isBurning() { return true; }

	@Override
	public void method_5773() {
		super.method_5773();
		if (method_31481()) return;
		if (method_23318() > 320) { method_31472(); return; }
		if (!fly(false)) return;
		class_243 v = method_18798();
		// Drag stays 0.95 in water too, unlike the game.
		method_18799(v.method_1019(v.method_1029().method_1021(field_51893)).method_1021(drag()));
		if (isBurning()) method_5639(1.0f);
	}
}
