// Stand-in for Minecraft's AbstractFireballEntity: a fireball shown as an item (a fire charge).
package net.minecraft;

public abstract class class_3855 extends class_1668 implements class_3856 {
	public class_3855(class_1299<? extends class_3855> type, class_1937 world) { super(type, world); }
	public class_3855(class_1299<? extends class_3855> type, class_1309 owner, class_243 velocity, class_1937 world) { super(type, owner, velocity, world); }

	@Override public class_1799 method_7495() { return new class_1799(class_1802.field_8814); }
}
