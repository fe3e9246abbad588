// Stand-in for Minecraft's ShulkerEntityRenderer: the shulker's shell and head.
package net.minecraft;

public class class_943 extends class_927<class_1606, class_5597<class_1606>> {
	private static final class_2960 TEXTURE = class_2960.method_60656("textures/entity/shulker/shulker.png");

	public class_943(class_5617.class_5618 context) { super(context, new class_5597<>(context.method_32167(class_5602.SHULKER)), 0); }

	@Override public class_2960 method_3931(class_1606 shulker) { return method_4111(shulker); }
	/**
	 * Always plain; the game picks by the shulker's colour.
	 */
	public class_2960 method_4111(class_1606 shulker) { return TEXTURE; }
}
