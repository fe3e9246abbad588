// Stand-in for Minecraft's Item: a kind of item with its settings and use hooks.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
	private final class_1793 settings;

	public class_1792(class_1793 settings) { this.settings = settings; }

	public class_1793 settings() { return settings; }
	@Override public class_1792 method_8389() { return this; }
	public int method_7882() { return settings.maxCount; }
	public int method_7841() { return settings.maxDamage; }
	public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }
	public class_1799 method_7854() { return new class_1799(this); }
	public class_2561 method_7848() {
		class_2960 id = class_7923.field_41178.method_10221(this);
		return class_2561.method_43471(id == null ? "item.unknown" : "item." + id.method_12836() + "." + id.method_12832());
	}
	/**
	 * Using an item always passes here, and its use time is always 0; Minecraft's Item starts
	 * eating a stack that has a food component and takes that component's eating time as its use
	 * time.
	 */
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }
	public int method_7881(class_1799 stack, class_1309 user) { return 0; }
	public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {}
	@Override public String toString() { class_2960 id = class_7923.field_41178.method_10221(this); return id == null ? super.toString() : id.toString(); }

	public static class class_1793 {
		int maxCount = 64, maxDamage;
		// Default data components of the item's stacks.
		final java.util.Map<class_9331<?>, Object> components = new java.util.LinkedHashMap<>();

		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
		public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; this.maxCount = 1; return this; }
		// Tools and swords: their material's durability unless one is set.
		class_1793 durabilityIfAbsent(int maxDamage) { return this.maxDamage == 0 ? method_7895(maxDamage) : this; }
		public class_1793 method_57348(class_9285 modifiers) { components.put(class_9334.field_49636, modifiers); return this; }
	}

	// Item.TooltipContext
	public interface class_9635 {
		class_9635 field_51353 = new class_9635() {};
	}
}
