// Stand-in for Minecraft's ProjectileUtil: making the arrow that a bow, a crossbow or a mob shoots.
package net.minecraft;

public final class class_1675 {
	private class_1675() {}

	// The arrow for one of the ammunition (a plain arrow if it is not an arrow item), shot by the shooter from the weapon.
	static class_1665 createArrow(class_1937 world, class_1799 ammo, class_1309 shooter, class_1799 weapon) {
		class_1744 item = (class_1744) (ammo.method_7909() instanceof class_1744 ? ammo.method_7909() : class_1802.field_8107);
		return item.method_7702(world, ammo, shooter, weapon);
	}

	// A mob's arrow, with damage for the draw.
	public static class_1665 method_18813(class_1309 entity, class_1799 stack, float damageModifier, class_1799 bow) {
		class_1665 arrow = createArrow(entity.method_37908(), stack, entity, bow);
		arrow.method_7438(damageModifier * 2.0f + entity.method_59922().method_43385(0.22, 0.57425));
		return arrow;
	}
}
