// Stand-in for Minecraft's MobEntity: goal and target selectors, navigation, look/move/jump controls, a target, and melee attacks.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	protected class_1408 field_6189;
	protected class_1335 field_6207;
	protected class_1333 field_6206;
	protected class_1334 field_6204;
	private class_1309 target;
	private boolean canPickUpLoot, attacking, aiDisabled;
	// The experience the mob drops: the stand-in's orbs carry no amount, so nothing reads it.
	protected int field_6194;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.field_6207 = new class_1335(this);
		this.field_6206 = new class_1333(this);
		this.field_6204 = new class_1334(this);
		this.field_6189 = method_5965(world);
		if (world != null && !world.field_9236) method_5959();
	}

	public static class_5132.class_5133 method_26828() { return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0).method_26867(class_5134.field_23722); }
	// The default spawn rule: the block below can be spawned on (in the stand-in, a solid one).
	public static boolean method_20636(class_1299<? extends class_1308> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) { return world.method_8320(pos.method_10074()).method_26234(world, pos.method_10074()); }

	protected void method_5959() {}
	// Sets the mob up when it spawns; the stand-in has nothing to roll.
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) { return entityData; }
	protected void method_5964(class_5819 random, class_1266 localDifficulty) {}
	protected class_3414 method_5994() { return null; }
	public boolean method_17326() { return method_5765(); }
	public boolean method_5931() { return !(this instanceof class_1569); }
	protected class_1408 method_5965(class_1937 world) { return new class_1408(this, world); }
	public class_1408 method_5942() { return field_6189; }
	public class_1335 method_5962() { return field_6207; }
	public class_1333 method_5988() { return field_6206; }
	public class_1334 method_5993() { return field_6204; }

	public class_1309 method_5968() { return target; }
	public void method_5980(class_1309 target) { this.target = target; }
	/**
	 * Unlike the game's melee attack, this adds no enchantment damage or fire, does not slow the
	 * attacker, and does not record the target as last attacked.
	 */
	public boolean method_6121(class_1297 target) {
		float damage = (float) method_26825(class_5134.field_23721);
		boolean hit = target.method_5643(method_48923().method_48812(this), damage);
		if (hit && target instanceof class_1309 living) {
			double kb = method_5996(class_5134.field_23722) != null ? method_26825(class_5134.field_23722) : 0;
			if (kb > 0) living.method_6005(kb * 0.5, Math.sin(method_36454() * Math.PI / 180), -Math.cos(method_36454() * Math.PI / 180));
		}
		return hit;
	}
	public boolean method_19540() { return attacking; }
	public void method_19540(boolean attacking) { this.attacking = attacking; }
	public boolean method_6510() { return attacking; }

	public void method_5952(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
	// Equipment drop chances: no loot in the stand-in, so they are not kept.
	public void method_5946(class_1304 slot, float chance) {}
	public boolean method_5947() { return false; }
	// NoAI: the mob's goals, navigation and controls stop running.
	public void method_5977(boolean aiDisabled) { this.aiDisabled = aiDisabled; }

	protected void method_5958() {}

	@Override
	protected void method_6023() {
		if (aiDisabled) return;
		// As in the game, the selectors tick fully every other game tick; in between only the goals that run every tick.
		if ((field_6012 + method_5628()) % 2 != 0 && field_6012 > 1) { field_6185.tickEveryTickGoals(); field_6201.tickEveryTickGoals(); }
		else { field_6185.method_6275(); field_6201.method_6275(); }
		field_6189.method_6360();
		method_5958();
		field_6207.method_6240();
		field_6206.method_6231();
		field_6204.method_6234();
	}

	// Mobs that can pick up loot take the items lying within a block of them.
	@Override public void method_6007() {
		super.method_6007();
		if (method_37908().field_9236 || !canPickUpLoot || !method_5805()) return;
		for (class_1542 item : method_37908().method_8390(class_1542.class, method_5829().method_1009(1, 0, 1), e -> !e.method_31481() && !e.method_6983().method_7960())) method_5949(item);
	}
	// Picking up an item: the stand-in's mobs take it into an empty main hand.
	protected void method_5949(class_1542 item) {
		if (!method_6047().method_7960()) return;
		method_5673(class_1304.field_6173, item.method_6983());
		item.method_31472();
	}

	// Declared here for the mod's mixin on the mob's own tick.
	@Override public void method_5773() { super.method_5773(); }
}
