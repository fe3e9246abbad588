// Stand-in for Minecraft's CreeperEntityModel.
package net.minecraft;

public class class_562<T extends class_1297> extends class_5597<T> {
	public class_562(class_630 root) { super(root); }
}
