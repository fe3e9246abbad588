// Stand-in for Minecraft's PersistentProjectileEntity: arrows and tridents with damage by speed, criticals, piercing,
// sticking in the ground and being picked up by players.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public abstract class class_1665 extends class_1676 {
	public class_1666 field_7572 = class_1666.field_7592;
	private double damage = 2.0;
	private boolean critical, inGround;
	private byte pierceLevel;
	private final Set<Integer> pierced = new HashSet<>();
	private class_2338 stuckIn;
	private int life;
	private class_1799 stack;

	protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); this.stack = defaultStack(); }
	@Override protected void method_5693(class_2945.class_9222 builder) {}
	protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack) {
		this(type, world);
		this.stack = stack.method_7972();
		method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
		method_7432(owner);
	}

	// The item this projectile stands for when it has none of its own, and the one a player picks up.
	protected abstract class_1799 defaultStack();
	protected class_1799 asItemStack() { return stack.method_7972(); }

	@Override
	public void method_7432(class_1297 owner) {
		super.method_7432(owner);
		// Always allowed here; the game makes it creative-only when the owner is in creative.
		if (owner instanceof class_1657 && field_7572 == class_1666.field_7592) field_7572 = class_1666.field_7593;
	}

	public void method_7438(double damage) { this.damage = damage; }
	public double method_7448() { return damage; }
	public void method_7439(boolean critical) { this.critical = critical; }
	public void method_7451(byte level) { this.pierceLevel = level; }
	public byte method_7447() { return pierceLevel; }
	public boolean isInGround() { return inGround; }
	@Override protected double method_7490() { return 0.05; }

	// Stuck: picked up by players that touch it, gone after a minute, falling again when its block is gone. Else flying.
	@Override
	public void method_5773() {
		super.method_5773();
		if (method_31481()) return;
		if (inGround) {
			if (!method_37908().method_22347(stuckIn)) {
				if (++life >= 1200) method_31472();
				else for (class_1657 p : method_37908().method_8390(class_1657.class, method_5829().method_1009(1, 0.5, 1), p -> true)) if (method_34713(p)) { method_31472(); return; }
				return;
			}
			inGround = false;
			life = 0;
			method_18800(field_5974.method_43057() * 0.2, 0, field_5974.method_43057() * 0.2);
		}
		// Always slows by 0.99 here; the game uses its water drag instead while in water.
		if (fly(pierceLevel > 0) && !inGround) method_18799(method_18798().method_1021(0.99).method_1031(0, -finalGravity(), 0));
	}

	@Override
	protected boolean method_26958(class_1297 e) { return super.method_26958(e) && !pierced.contains(e.method_5628()); }

	@Override
	protected void method_7454(class_3966 hit) {
		super.method_7454(hit);
		class_1297 entity = hit.method_17782();
		int amount = (int) Math.ceil(Math.clamp(method_18798().method_1033() * damage, 0.0, Integer.MAX_VALUE));
		if (pierceLevel > 0) {
			if (pierced.size() >= pierceLevel + 1) { method_31472(); return; }
			pierced.add(entity.method_5628());
		}
		if (critical) amount = (int) Math.min((long) field_5974.method_43048(amount / 2 + 2) + amount, Integer.MAX_VALUE);
		class_1297 owner = method_24921();
		class_1282 source = method_48923().method_48803(this, owner != null ? owner : this);
		int fire = entity.method_20802();
		if (method_5809()) entity.method_5639(5.0f);
		if (entity.method_5643(source, amount)) {
			if (entity instanceof class_1309 living) onHit(living);
			if (pierceLevel <= 0) method_31472();
		} else {
			// Bounces back; dropped as an item once it has come to rest.
			entity.method_20803(fire);
			method_18799(method_18798().method_1021(-0.1));
			if (method_18798().method_1027() < 1.0E-7) {
				if (field_7572 == class_1666.field_7593) method_37908().method_8649(new class_1542(method_37908(), method_23317(), method_23318() + 0.1, method_23321(), asItemStack()));
				method_31472();
			}
		}
	}
	// After a living target took the damage: arrows apply their effects here.
	protected void onHit(class_1309 target) {}

	@Override
	protected void method_24920(class_3965 hit) {
		super.method_24920(hit);
		class_243 at = hit.method_17784(), back = method_18798().method_1029().method_1021(0.05);
		method_5814(at.field_1352 - back.field_1352, at.field_1351 - back.field_1351, at.field_1350 - back.field_1350);
		method_18799(class_243.field_1353);
		stuckIn = hit.method_17777();
		inGround = true;
	}

	// Whether a player that touches it while stuck picks it up.
	protected boolean method_34713(class_1657 player) {
		return switch (field_7572) {
			case field_7593 -> player.method_31548().method_7394(asItemStack());
			case field_7594 -> player.method_7337();
			default -> false;
		};
	}

	// NBT: only the pierce level (the mod sets it by a save and load).
	@Override public void method_5652(class_2487 nbt) { nbt.method_10567("PierceLevel", pierceLevel); }
	@Override public void method_5749(class_2487 nbt) { pierceLevel = nbt.method_10571("PierceLevel"); }

	public enum class_1666 { field_7592, field_7593, field_7594 }
}
