// Stand-in for Minecraft's SwordItem: a tool-tier weapon whose stack wears by one on each hit.
package net.minecraft;

public class class_1829 extends class_1792 {
	public class_1829(class_1832 material, class_1793 settings) { super(settings.durabilityIfAbsent(material.method_8025())); }

	// Main-hand attack damage (tier bonus added) and attack speed, as vanilla swords carry them.
	public static class_9285 method_57394(class_1832 material, int baseAttackDamage, float attackSpeed) {
		return class_1766.createAttributeModifiers(material, baseAttackDamage, attackSpeed);
	}

	@Override
	public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
		stack.method_7970(1, attacker, class_1304.field_6173);
		return true;
	}
}
