// Stand-in for Minecraft's PlayerEntity: inventory and hands, abilities, hunger, item cooldowns, melee attack and messages.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	private final String name;
	private final class_1661 inventory = new class_1661(this);
	// The handler of the player's own inventory, and the one of the screen open now.
	public final class_1723 field_7498 = new class_1723(inventory, true, this);
	public class_1703 field_7512 = field_7498;
	private final class_1656 abilities = new class_1656();
	private final class_1702 hunger = new class_1702();
	private final class_1796 cooldowns = new class_1796();
	public float field_7510;

	protected class_1657(class_1937 world, String name) {
		super(class_1299.field_6097, world);
		this.name = name;
	}

	public static class_5132.class_5133 method_26956() {
		return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26867(class_5134.field_23723)
				.method_26867(class_5134.field_23726).method_26867(class_5134.field_47759).method_26867(class_5134.field_51581);
	}

	public String getNameString() { return name; }
	// Closes the open screen: the player's own inventory handler is the open one again.
	public void method_7346() { field_7512 = field_7498; }
	// The entities sitting on the shoulders, saved as NBT (empty when none); tracked data, so the client's copy of the player gets them too.
	private class_2487 shoulderLeft = new class_2487(), shoulderRight = new class_2487();
	public class_2487 method_7356() { return shoulderLeft; }
	public class_2487 method_7308() { return shoulderRight; }
	protected void method_7273(class_2487 nbt) { shown().shoulderLeft = shoulderLeft = nbt; }
	protected void method_7345(class_2487 nbt) { shown().shoulderRight = shoulderRight = nbt; }
	private class_1657 shown() { class_310 client = class_310.method_1551(); return client.serverPlayer == this ? client.field_1724 : this; }
	// On the ground and riding nothing, the player takes an entity on the left shoulder, else on the right, if one is free.
	public boolean method_7298(class_2487 nbt) {
		if (method_5765() || !method_24828() || method_5799()) return false;
		if (shoulderLeft.method_33133()) { method_7273(nbt); return true; }
		if (shoulderRight.method_33133()) { method_7345(nbt); return true; }
		return false;
	}
	@Override public class_2561 method_5477() { return class_2561.method_43470(name); }
	public class_1661 method_31548() { return inventory; }
	public class_1656 method_31549() { return abilities; }
	public class_1702 method_7344() { return hunger; }
	public class_1796 method_7357() { return cooldowns; }
	public boolean method_7337() { return abilities.field_7477; }
	/**
	 * Always false in this stub; in the game it follows the player's game mode.
	 */
	public boolean method_7325() { return false; }
	public abstract void method_7353(class_2561 message, boolean overlay);

	@Override public class_1799 method_6118(class_1304 slot) {
		if (slot == class_1304.field_6173) return inventory.method_7391();
		return slot.method_46643() ? inventory.field_7548.get(slot.method_5927()) : super.method_6118(slot);
	}
	@Override public void method_5673(class_1304 slot, class_1799 stack) {
		if (slot == class_1304.field_6173) inventory.method_5447(inventory.field_7545, stack);
		else if (slot.method_46643()) inventory.field_7548.set(slot.method_5927(), stack);
		else super.method_5673(slot, stack);
	}
	// The arrows a bow or crossbow would shoot: held in a hand, else the first in the inventory, else (creative) a new arrow.
	public class_1799 method_18808(class_1799 weapon) {
		if (!(weapon.method_7909() instanceof class_1753 || weapon.method_7909() instanceof class_1764)) return class_1799.field_8037;
		if (method_6079().method_7909() instanceof class_1744) return method_6079();
		if (method_6047().method_7909() instanceof class_1744) return method_6047();
		for (int i = 0; i < inventory.method_5439(); i++) if (inventory.method_5438(i).method_7909() instanceof class_1744) return inventory.method_5438(i);
		return method_7337() ? new class_1799(class_1802.field_8107) : class_1799.field_8037;
	}
	// Statistics: nothing in the stand-in reads them, so none are counted.
	public void method_7259(class_3445<?> stat) {}

	// Melee attack: the attack damage attribute, then the target is damaged as a player attack and the weapon's postHit runs.
	public void method_7324(class_1297 target) {
		// Unlike the game, no attack cooldown scaling, criticals, sweeping or knockback.
		float damage = (float) method_26825(class_5134.field_23721);
		if (damage <= 0 || !target.method_5805()) return;
		if (target.method_5643(method_48923().method_48802(this), damage)) {
			method_6104(class_1268.field_5808);
			class_1799 weapon = method_6047();
			if (target instanceof class_1309 living && !weapon.method_7960()) weapon.method_7909().method_7873(weapon, living, this);
		}
	}

	/**
	 * Only Haste counts in this stub; the game also counts the tool, Efficiency, Mining Fatigue,
	 * water and leaving the ground.
	 */
	public float method_7351(class_2680 state) {
		float speed = 1.0f;
		if (method_6059(class_1294.field_5917)) speed *= 1.0f + (method_6112(class_1294.field_5917).method_5578() + 1) * 0.2f;
		return speed;
	}

	@Override public boolean method_5643(class_1282 source, float amount) {
		if (abilities.field_7480 && !source.method_49708(class_8111.field_42347)) return false;
		return super.method_5643(source, amount);
	}
	@Override public void method_5773() { super.method_5773(); cooldowns.method_7903(); if (!method_31481()) inventory.updateItems(); }
}
