// Stand-in for Minecraft's ProjectileEntity: an owner, launching, and the one flight path of all projectiles: hitting
// the first entity or block in its path, then moving on.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;
	private boolean leftOwner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

	// Projectiles are not saved (arrows keep only their pierce level).
	@Override protected void method_5652(class_2487 nbt) {}
	@Override protected void method_5749(class_2487 nbt) {}

	// Owner (none once it is removed)
	public void method_7432(class_1297 owner) { this.owner = owner; }
	public class_1297 method_24921() { return owner != null && !owner.method_31481() ? owner : null; }

	// Launch: along a direction with some spread, or from a shooter's rotation (adding the shooter's own motion).
	public void method_7485(double x, double y, double z, float speed, float divergence) {
		double spread = 0.0172275 * divergence;
		// Only the velocity is set; the game also turns the projectile's yaw and pitch to face it.
		method_18799(new class_243(x, y, z).method_1029()
				.method_1031(field_5974.method_43385(0, spread), field_5974.method_43385(0, spread), field_5974.method_43385(0, spread)).method_1021(speed));
	}
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double r = Math.PI / 180;
		method_7485(-Math.sin(yaw * r) * Math.cos(pitch * r), -Math.sin((pitch + roll) * r), Math.cos(yaw * r) * Math.cos(pitch * r), speed, divergence);
		class_243 m = shooter.method_18798();
		method_18799(method_18798().method_1031(m.field_1352, shooter.method_24828() ? 0 : m.field_1351, m.field_1350));
	}

	@Override
	public void method_5773() {
		class_1297 o = method_24921();
		if (!leftOwner) leftOwner = o == null || !method_5829().method_18804(method_18798()).method_1014(1).method_994(o.method_5829());
		super.method_5773();
	}

	// Gravity applied each tick: none when NoGravity is set.
	protected double finalGravity() { return method_5740() ? 0 : method_7490(); }

	// What a projectile can hit: living things (not its owner until it has left it) and shulker bullets.
	protected boolean method_26958(class_1297 e) {
		// The game lets any entity that can be hit be struck (boats, minecarts and more), not only
		// these.
		if (!e.method_5805() || !(e instanceof class_1309 || e instanceof class_1678) || (e instanceof class_1657 p && p.method_7325())) return false;
		return leftOwner || e != method_24921();
	}

	// The nearest entity that this projectile can hit on the segment from..to.
	protected class_3966 traceEntity(class_243 from, class_243 to) {
		class_3966 best = null;
		double bestD = Double.MAX_VALUE;
		for (class_1297 e : method_37908().method_8333(this, method_5829().method_18804(to.method_1020(from)).method_1014(1), this::method_26958)) {
			var at = e.method_5829().method_1014(0.3).method_992(from, to);
			if (at.isPresent() && from.method_1025(at.get()) < bestD) { bestD = from.method_1025(at.get()); best = new class_3966(e, at.get()); }
		}
		return best;
	}

	// One tick of flight: the first entity on the path of this tick's velocity, else the first block, goes to onCollision
	// (a piercing projectile goes on to the next entity), then the projectile moves. False when a hit removed it.
	protected boolean fly(boolean piercing) {
		class_239 hit;
		do {
			class_243 from = method_19538(), to = from.method_1019(method_18798());
			hit = method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
			class_3966 entity = traceEntity(from, hit.method_17783() == class_239.class_240.field_1333 ? to : hit.method_17784());
			if (entity != null) hit = entity;
			if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
		} while (piercing && hit instanceof class_3966 && !method_31481());
		if (method_31481()) return false;
		class_243 v = method_18798();
		method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
		return true;
	}

	// Hits: onCollision sends entity and block hits on to onEntityHit and onBlockHit.
	protected void method_7488(class_239 hit) {
		if (hit instanceof class_3966 entity) method_7454(entity);
		else if (hit.method_17783() == class_239.class_240.field_1332) method_24920((class_3965) hit);
	}
	protected void method_7454(class_3966 hit) {}
	protected void method_24920(class_3965 hit) {}
}
