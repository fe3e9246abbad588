// Stand-in for Minecraft's ProjectileEntity: an owner kept by UUID, launching, and hitting the first entity or block in its path.
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
	private UUID ownerUuid;
	private class_1297 owner;
	private boolean leftOwner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

	@Override protected void method_5693(class_2945.class_9222 builder) {}

	// Owner
	public void method_7432(class_1297 owner) {
		this.owner = owner;
		this.ownerUuid = owner == null ? null : owner.method_5667();
	}
	public class_1297 method_24921() {
		if (owner != null && !owner.method_31481()) return owner;
		if (ownerUuid != null && method_37908() instanceof class_3218 world) { owner = world.method_14190(ownerUuid); return owner; }
		return null;
	}

	// Launch: along a direction with some spread, or from a shooter's rotation (adding the shooter's own motion).
	public void method_7485(double x, double y, double z, float speed, float divergence) {
		double spread = 0.0172275 * divergence;
		class_243 v = new class_243(x, y, z).method_1029()
				.method_1031(field_5974.method_43385(0, spread), field_5974.method_43385(0, spread), field_5974.method_43385(0, spread)).method_1021(speed);
		method_18799(v);
		method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 180 / Math.PI));
		method_36457((float) (Math.atan2(v.field_1351, v.method_37267()) * 180 / Math.PI));
	}
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double r = Math.PI / 180;
		method_7485(-Math.sin(yaw * r) * Math.cos(pitch * r), -Math.sin((pitch + roll) * r), Math.cos(yaw * r) * Math.cos(pitch * r), speed, divergence);
		class_243 m = shooter.method_18798();
		method_18799(method_18798().method_1031(m.field_1352, shooter.method_24828() ? 0 : m.field_1351, m.field_1350));
	}

	@Override
	public void method_5773() {
		if (!leftOwner) leftOwner = hasLeftOwner();
		super.method_5773();
		if (method_23318() < method_37908().method_31607() - 64) method_31472(); // fell out of the world
	}
	private boolean hasLeftOwner() {
		class_1297 o = method_24921();
		return o == null || !method_5829().method_18804(method_18798()).method_1014(1).method_994(o.method_5829());
	}

	// Gravity applied each tick: none when NoGravity is set.
	protected double finalGravity() { return method_5740() ? 0 : method_7490(); }

	// What a projectile can hit: living things (not its owner until it has left it) and shulker bullets.
	protected boolean method_26958(class_1297 e) {
		if (!e.method_5805() || !(e instanceof class_1309 || e instanceof class_1678) || (e instanceof class_1657 p && p.method_7325())) return false;
		class_1297 o = method_24921();
		return o == null || leftOwner || o != e;
	}

	// The first block on the segment from..to, or a miss.
	protected class_3965 traceBlock(class_243 from, class_243 to) {
		return method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
	}
	// The nearest entity that this projectile can hit on the segment from..to.
	protected class_3966 traceEntity(class_243 from, class_243 to) {
		double margin = Math.max(0, Math.min(0.3, (field_6012 - 2) / 20.0));
		class_238 sweep = method_5829().method_18804(to.method_1020(from)).method_1014(1);
		class_3966 best = null;
		double bestD = Double.MAX_VALUE;
		for (class_1297 e : method_37908().method_8333(this, sweep, this::method_26958)) {
			var at = e.method_5829().method_1014(margin).method_992(from, to);
			if (at.isEmpty()) continue;
			double d = from.method_1025(at.get());
			if (d < bestD) { bestD = d; best = new class_3966(e, at.get()); }
		}
		return best;
	}
	// What this projectile hits moving by its velocity this tick: the first entity, else the first block, else a miss.
	protected class_239 traceHit() {
		class_243 from = method_19538(), to = from.method_1019(method_18798());
		class_3965 block = traceBlock(from, to);
		if (block.method_17783() != class_239.class_240.field_1333) to = block.method_17784();
		class_3966 entity = traceEntity(from, to);
		return entity != null ? entity : block;
	}

	// Hits: onCollision sends entity and block hits on to onEntityHit and onBlockHit.
	protected void method_7488(class_239 hit) {
		if (hit.method_17783() == class_239.class_240.field_1331) method_7454((class_3966) hit);
		else if (hit.method_17783() == class_239.class_240.field_1332) method_24920((class_3965) hit);
	}
	protected void method_7454(class_3966 hit) {}
	protected void method_24920(class_3965 hit) {}

	@Override
	protected void method_5652(class_2487 nbt) {
		if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid);
		nbt.method_10556("LeftOwner", leftOwner);
	}
	@Override
	protected void method_5749(class_2487 nbt) {
		if (nbt.method_25928("Owner")) { ownerUuid = nbt.method_25926("Owner"); owner = null; }
		leftOwner = nbt.method_10577("LeftOwner");
	}
}
