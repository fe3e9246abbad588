// Stand-in for Minecraft's WolfEntity.
package net.minecraft;

public class class_1493 extends class_1321 {
	public class_1493(class_1299<? extends class_1493> type, class_1937 world) { super(type, world); }

	public static class_5132.class_5133 method_26897() {
		return class_1308.method_26828().method_26868(class_5134.field_23719, 0.3).method_26868(class_5134.field_23716, 8.0).method_26868(class_5134.field_23721, 4.0);
	}
	@Override public class_1493 method_5613(class_3218 world, class_1296 entity) { return class_1299.field_6055.method_5883(world); }
	// Anger (Angerable): whom the wolf is angry at, for how many more ticks.
	private java.util.UUID angryAt;
	private int angerTime;
	public void method_29513(java.util.UUID angryAt) { this.angryAt = angryAt; }
	public void method_29514(int angerTime) { this.angerTime = angerTime; }
	@Override public void method_5773() { super.method_5773(); if (angerTime > 0 && --angerTime == 0) angryAt = null; }
	@Override public void method_6078(class_1282 source) { super.method_6078(source); }
}
