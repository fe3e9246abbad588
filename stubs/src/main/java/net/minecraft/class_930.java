// Stand-in for Minecraft's ParrotEntityRenderer: the parrot model with the texture of its colour variant.
package net.minecraft;

public class class_930 extends class_927<class_1453, class_584> {
	private static final String[] VARIANTS = {"red_blue", "blue", "green", "yellow_blue", "grey"};

	public class_930(class_5617.class_5618 context) { super(context, new class_584(context.method_32167(class_5602.PARROT)), 0.3f); }

	@Override public class_2960 method_3931(class_1453 parrot) { return method_4080(parrot); }
	public class_2960 method_4080(class_1453 parrot) { return texture(0); }
	public static class_2960 texture(int variant) { return class_2960.method_60656("textures/entity/parrot/parrot_" + VARIANTS[Math.floorMod(variant, VARIANTS.length)] + ".png"); }
}
