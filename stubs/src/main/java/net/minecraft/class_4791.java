// Stand-in for Minecraft's HoglinEntityModel.
package net.minecraft;

public class class_4791<T extends class_1308 & class_5137> extends class_5597<T> {
	public class_4791(class_630 root) { super(root); }
}
