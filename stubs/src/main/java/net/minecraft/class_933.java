// Stand-in for Minecraft's PhantomEntityRenderer: the phantom model.
package net.minecraft;

public class class_933 extends class_927<class_1593, class_5597<class_1593>> {
	private static final class_2960 TEXTURE = class_2960.method_60656("textures/entity/phantom.png");

	/**
	 * Unlike the game's, adds no glowing eyes feature.
	 */
	public class_933(class_5617.class_5618 context) { super(context, new class_5597<>(context.method_32167(class_5602.PHANTOM)), 0.75f); }

	@Override public class_2960 method_3931(class_1593 phantom) { return method_4090(phantom); }
	public class_2960 method_4090(class_1593 phantom) { return TEXTURE; }
}
