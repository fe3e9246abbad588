// Stand-in for Minecraft's ArmorItem: armour for one equipment slot, giving armour, toughness and knockback resistance there.
package net.minecraft;

/**
 * Armour for one slot with its attribute modifiers; unlike Minecraft's, using it does not equip
 * it.
 */
public class class_1738 extends class_1792 {
	private final class_1304 slot;

	public class_1738(class_1304 slot, int protection, float toughness, float knockbackResistance, class_1793 settings) {
		super(settings.method_57348(modifiers(slot, protection, toughness, knockbackResistance)));
		this.slot = slot;
	}

	public class_1304 method_7685() { return slot; }

	private static class_9285 modifiers(class_1304 slot, int protection, float toughness, float knockbackResistance) {
		class_2960 id = class_2960.method_60656("armor." + slot.method_5923());
		class_9274 where = class_9274.method_59524(slot);
		class_9285.class_9286 b = class_9285.method_57480()
				.method_57487(class_5134.field_23724, new class_1322(id, protection, class_1322.class_1323.field_6328), where)
				.method_57487(class_5134.field_23725, new class_1322(id, toughness, class_1322.class_1323.field_6328), where);
		if (knockbackResistance > 0) b.method_57487(class_5134.field_23718, new class_1322(id, knockbackResistance, class_1322.class_1323.field_6328), where);
		return b.method_57486();
	}
}
