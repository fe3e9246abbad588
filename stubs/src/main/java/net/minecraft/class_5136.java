// Stand-in for Minecraft's ZoglinEntity.
package net.minecraft;

public class class_5136 extends class_1588 {
	public class_5136(class_1299<? extends class_5136> type, class_1937 world) { super(type, world); }
}
