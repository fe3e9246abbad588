// Stand-in for Minecraft's GoatEntity: an animal whose young is a vanilla goat.
package net.minecraft;

public class class_6053 extends class_1429 {
	public class_6053(class_1299<? extends class_6053> type, class_1937 world) { super(type, world); }

	public class_6053 method_35177(class_3218 world, class_1296 entity) { return class_1299.GOAT.method_5883(world); }
}
