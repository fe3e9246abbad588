// Stand-in for Minecraft's ShulkerBulletEntityModel.
package net.minecraft;

public class class_603<T extends class_1297> extends class_5597<T> {
	public class_603(class_630 root) { super(root); }
}
