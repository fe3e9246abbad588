// Stand-in for Minecraft's GoatEntityModel.
package net.minecraft;

public class class_6227<T extends class_6053> extends class_5597<T> {
	public class_6227(class_630 root) { super(root); }
}
