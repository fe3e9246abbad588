// Stand-in for Minecraft's WolfEntity.
package net.minecraft;

public class class_1493 extends class_1321 {
	public class_1493(class_1299<? extends class_1493> type, class_1937 world) { super(type, world); }

	public static class_5132.class_5133 method_26897() {
		return class_1308.method_26828().method_26868(class_5134.field_23719, 0.3).method_26868(class_5134.field_23716, 8.0).method_26868(class_5134.field_23721, 4.0);
	}
	@Override public class_1493 method_5613(class_3218 world, class_1296 entity) { return class_1299.field_6055.method_5883(world); }
	@Override public void method_5773() { super.method_5773(); }
	@Override public void method_6078(class_1282 source) { super.method_6078(source); }
}
