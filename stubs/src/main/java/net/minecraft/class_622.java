// Stand-in for Minecraft's WitchEntityModel.
package net.minecraft;

public class class_622<T extends class_1297> extends class_5597<T> {
	public class_622(class_630 root) { super(root); }
}
