// Stand-in for Minecraft's ShulkerBulletEntity: a slow bullet that homes in on its target, deals 4 damage and
// levitation to what it hits, and breaks on any hit or when struck.
package net.minecraft;

public class class_1678 extends class_1676 {
	private class_1297 target;

	public class_1678(class_1299<? extends class_1678> type, class_1937 world) { super(type, world); }
	@Override protected void method_5693(class_2945.class_9222 builder) {}
	public class_1678(class_1937 world, class_1309 owner, class_1297 target, class_2350.class_2351 axis) {
		this(class_1299.SHULKER_BULLET, world);
		method_7432(owner);
		class_243 c = owner.method_5829().method_1005();
		method_5814(c.field_1352, c.field_1351, c.field_1350);
		this.target = target;
	}

	// Steers toward the middle of a live target at 0.15 a tick; without one it falls (unless NoGravity).
	@Override
	public void method_5773() {
		super.method_5773();
		if (method_31481()) return;
		class_243 v = method_18798();
		if (target != null && target.method_5805()) {
			// Heads straight at the target; the game steers along block axes, starting from the
			// axis given.
			class_243 want = target.method_5829().method_1005().method_1020(method_19538()).method_1029().method_1021(0.15);
			method_18799(v.method_1019(want.method_1020(v).method_1021(0.2)));
		} else if (!method_5740()) method_18799(v.method_1031(0, -0.04, 0));
		fly(false);
	}

	@Override
	protected void method_7454(class_3966 hit) {
		super.method_7454(hit);
		class_1297 owner = method_24921();
		if (hit.method_17782().method_5643(method_48923().method_48795(class_8111.field_42323, this, owner), 4.0f) && hit.method_17782() instanceof class_1309 living) {
			living.method_37222(new class_1293(class_1294.LEVITATION, 200), owner != null ? owner : this);
		}
	}

	@Override
	protected void method_7488(class_239 hit) {
		super.method_7488(hit);
		method_31472();
	}

	// Struck by anything: the bullet breaks.
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		method_31472();
		return true;
	}
}
