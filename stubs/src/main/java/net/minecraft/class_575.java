// Stand-in for Minecraft's IllagerEntityModel: head, robed body, crossed arms, free arms and legs.
package net.minecraft;

public class class_575<T extends class_1543> extends class_5597<T> {
	public class_575(class_630 root) { super(root); }

	public static class_5607 method_32012() { return class_5602.model("head", "body", "arms", "right_arm", "left_arm", "right_leg", "left_leg"); }
}
