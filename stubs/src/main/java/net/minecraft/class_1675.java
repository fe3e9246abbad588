// Stand-in for Minecraft's ProjectileUtil: making the arrow a mob shoots.
package net.minecraft;

public final class class_1675 {
	private class_1675() {}

	// The arrow for the given ammunition (a plain arrow if it is not an arrow item), with damage for the draw.
	public static class_1665 method_18813(class_1309 entity, class_1799 stack, float damageModifier, class_1799 bow) {
		class_1744 item = (class_1744) (stack.method_7909() instanceof class_1744 ? stack.method_7909() : class_1802.field_8107);
		class_1665 arrow = item.method_7702(entity.method_37908(), stack, entity, bow);
		arrow.method_7438(damageModifier * 2.0f + entity.method_59922().method_43385(0.22, 0.57425));
		return arrow;
	}
}
