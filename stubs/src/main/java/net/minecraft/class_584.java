// Stand-in for Minecraft's ParrotEntityModel: the parrot, also drawn sitting on a player's shoulder.
package net.minecraft;

public class class_584 extends class_5597<class_1453> {
	public class_584(class_630 root) { super(root); }

	/** Draws the parrot sitting on a player's shoulder. */
	public void method_17106(class_4587 matrices, class_4588 vertices, int light, int overlay, float limbAngle, float limbDistance, float headYaw, float headPitch, int age) {
		method_2828(matrices, vertices, light, overlay, -1);
	}
}
