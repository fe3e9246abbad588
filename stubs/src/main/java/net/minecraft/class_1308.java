// Stand-in for Minecraft's MobEntity: goal and target selectors, navigation, look/move/jump controls, a target, and melee attacks.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	protected class_1408 field_6189;
	protected class_1335 field_6207;
	protected class_1333 field_6206;
	protected class_1330 field_6204;
	private class_1309 target;
	private boolean canPickUpLoot, persistent, attacking, leftHanded;
	private final float[] dropChances = new float[class_1304.values().length];

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.field_6207 = new class_1335(this);
		this.field_6206 = new class_1333(this);
		this.field_6204 = new class_1330(this);
		this.field_6189 = method_5965(world);
		java.util.Arrays.fill(dropChances, 0.085f);
		if (world != null && !world.field_9236) method_5959();
	}

	public static class_5132.class_5133 method_26828() { return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0).method_26867(class_5134.field_23722); }
	public static boolean method_20636(class_1299<? extends class_1308> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
		return world.method_8320(pos.method_10074()).method_26215() ? pos.method_10264() <= class_1937.GROUND_Y : true;
	}

	protected void method_5959() {}
	protected class_1408 method_5965(class_1937 world) { return new class_1409(this, world); }
	public class_1408 method_5942() { return field_6189; }
	public class_1335 method_5962() { return field_6207; }
	public class_1333 method_5988() { return field_6206; }
	public class_1330 method_5993() { return field_6204; }

	public class_1309 method_5968() { return target; }
	public void method_5980(class_1309 target) { this.target = target; }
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
	public boolean method_5936() { return canPickUpLoot; }
	public void method_5946(class_1304 slot, float chance) { dropChances[slot.ordinal()] = chance; }
	public void method_5971() { persistent = true; }
	public boolean method_5947() { return persistent; }
	public void method_5977(boolean leftHanded) { this.leftHanded = leftHanded; }
	public boolean method_5961() { return leftHanded; }

	protected void method_5958() {}

	@Override
	protected void method_6023() {
		field_6185.method_6275();
		field_6201.method_6275();
		field_6189.method_6360();
		method_5958();
		field_6207.method_6240();
		field_6206.method_6231();
		field_6204.method_6234();
	}

	@Override public void method_5773() { super.method_5773(); }
}
