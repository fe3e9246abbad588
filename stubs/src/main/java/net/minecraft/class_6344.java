// Stand-in for Minecraft's EmptyEntityRenderer: draws nothing (clouds, markers).
package net.minecraft;

public class class_6344<T extends class_1297> extends class_897<T> {
	public class_6344(class_5617.class_5618 context) { super(context); }

	@Override public class_2960 method_3931(T entity) { return class_759.ITEM_ATLAS; }
}
