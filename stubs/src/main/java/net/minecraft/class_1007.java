// Stand-in for Minecraft's PlayerEntityRenderer: the player model with the default skin, armour, held items and shoulder parrots.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
	private static final class_2960 SKIN = class_2960.method_60656("textures/entity/player/wide/steve.png");

	public class_1007(class_5617.class_5618 context) {
		super(context, new class_591<>(context.method_32167(class_5602.field_27577), false), 0.5f);
		method_4046(new class_970<>(this, new class_572<>(context.method_32167(class_5602.field_27579)), new class_572<>(context.method_32167(class_5602.field_27580)), context.method_48481()));
		method_4046(new class_989<>(this, context.method_43338()));
		method_4046(new class_983<>(this, context));
	}

	@Override public class_2960 method_3931(class_742 player) { return SKIN; }
}
