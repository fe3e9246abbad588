// Stand-in for Minecraft's ShulkerBulletEntity: a slow bullet that steps toward its target along the axes, deals 4 damage
// and levitation to what it hits, and breaks on any hit or when struck.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1678 extends class_1676 {
	private class_1297 target;
	private UUID targetUuid;
	private class_2350 direction;
	private int stepCount;
	private double targetX, targetY, targetZ;

	public class_1678(class_1299<? extends class_1678> type, class_1937 world) { super(type, world); }
	public class_1678(class_1937 world, class_1309 owner, class_1297 target, class_2350.class_2351 axis) {
		this(class_1299.SHULKER_BULLET, world);
		method_7432(owner);
		class_243 c = owner.method_5829().method_1005();
		method_5808(c.field_1352, c.field_1351, c.field_1350, method_36454(), method_36455());
		this.target = target;
		this.targetUuid = target.method_5667();
		this.direction = class_2350.field_11036;
		changeTargetDirection(axis);
	}

	private boolean free(class_2338 pos) { return pos.method_10264() >= class_1937.GROUND_Y && method_37908().method_22347(pos); }

	// Picks the next axis-aligned step toward the target (or straight at it when close).
	private void changeTargetDirection(class_2350.class_2351 axis) {
		double half = 0.5;
		class_2338 goal;
		if (target == null) goal = method_24515().method_10074();
		else { half = target.method_17682() * 0.5; goal = class_2338.method_49637(target.method_23317(), target.method_23318() + half, target.method_23321()); }
		double gx = goal.method_10263() + 0.5, gy = goal.method_10264() + half, gz = goal.method_10260() + 0.5;
		class_2350 dir = null;
		if (class_243.method_24954(goal).method_1022(method_19538()) >= 2.0) {
			class_2338 here = method_24515();
			List<class_2350> options = new ArrayList<>();
			if (axis != class_2350.class_2351.X) {
				if (here.method_10263() < goal.method_10263() && free(here.method_10093(class_2350.field_11034))) options.add(class_2350.field_11034);
				else if (here.method_10263() > goal.method_10263() && free(here.method_10093(class_2350.field_11039))) options.add(class_2350.field_11039);
			}
			if (axis != class_2350.class_2351.Y) {
				if (here.method_10264() < goal.method_10264() && free(here.method_10093(class_2350.field_11036))) options.add(class_2350.field_11036);
				else if (here.method_10264() > goal.method_10264() && free(here.method_10093(class_2350.field_11033))) options.add(class_2350.field_11033);
			}
			if (axis != class_2350.class_2351.Z) {
				if (here.method_10260() < goal.method_10260() && free(here.method_10093(class_2350.field_11035))) options.add(class_2350.field_11035);
				else if (here.method_10260() > goal.method_10260() && free(here.method_10093(class_2350.field_11043))) options.add(class_2350.field_11043);
			}
			class_2350[] all = class_2350.values();
			dir = all[field_5974.method_43048(all.length)];
			if (options.isEmpty()) { for (int i = 5; !free(here.method_10093(dir)) && i > 0; i--) dir = all[field_5974.method_43048(all.length)]; }
			else dir = options.get(field_5974.method_43048(options.size()));
			gx = method_23317() + dir.method_10148(); gy = method_23318() + dir.method_10164(); gz = method_23321() + dir.method_10165();
		}
		direction = dir;
		double dx = gx - method_23317(), dy = gy - method_23318(), dz = gz - method_23321();
		double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (len == 0) { targetX = targetY = targetZ = 0; }
		else { targetX = dx / len * 0.15; targetY = dy / len * 0.15; targetZ = dz / len * 0.15; }
		stepCount = 10 + field_5974.method_43048(5) * 10;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (method_31481()) return;
		if (!method_37908().field_9236) {
			if (target == null && targetUuid != null && method_37908() instanceof class_3218 world) { target = world.method_14190(targetUuid); if (target == null) targetUuid = null; }
			if (target == null || !target.method_5805()) {
				if (!method_5740()) method_18799(method_18798().method_1031(0, -0.04, 0));
			} else {
				targetX = Math.clamp(targetX * 1.025, -1.0, 1.0);
				targetY = Math.clamp(targetY * 1.025, -1.0, 1.0);
				targetZ = Math.clamp(targetZ * 1.025, -1.0, 1.0);
				class_243 v = method_18798();
				method_18799(v.method_1031((targetX - v.field_1352) * 0.2, (targetY - v.field_1351) * 0.2, (targetZ - v.field_1350) * 0.2));
			}
			class_239 hit = traceHit();
			if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
			if (method_31481()) return;
		}
		class_243 v = method_18798();
		method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
		if (!method_37908().field_9236 && target != null && !target.method_31481()) {
			if (stepCount > 0 && --stepCount == 0) changeTargetDirection(direction == null ? null : direction.axis());
			if (direction != null) {
				class_2338 here = method_24515(), there = target.method_24515();
				class_2350.class_2351 axis = direction.axis();
				if (!free(here.method_10093(direction))) changeTargetDirection(axis);
				else if (axis == class_2350.class_2351.X && here.method_10263() == there.method_10263() || axis == class_2350.class_2351.Z && here.method_10260() == there.method_10260()
						|| axis == class_2350.class_2351.Y && here.method_10264() == there.method_10264()) changeTargetDirection(axis);
			}
		}
	}

	@Override
	protected void method_7454(class_3966 hit) {
		super.method_7454(hit);
		class_1297 owner = method_24921();
		if (hit.method_17782().method_5643(method_48923().method_48795(class_8111.field_42320, this, owner), 4.0f) && hit.method_17782() instanceof class_1309 living) {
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
		if (!method_37908().field_9236) method_31472();
		return true;
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		if (target != null) nbt.method_25927("Target", target.method_5667());
		nbt.method_10569("Steps", stepCount);
		nbt.method_10549("TXD", targetX); nbt.method_10549("TYD", targetY); nbt.method_10549("TZD", targetZ);
	}
	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		if (nbt.method_25928("Target")) targetUuid = nbt.method_25926("Target");
		stepCount = nbt.method_10550("Steps");
		targetX = nbt.method_10574("TXD"); targetY = nbt.method_10574("TYD"); targetZ = nbt.method_10574("TZD");
	}
}
