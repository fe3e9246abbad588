// Stand-in for Minecraft's ParrotEntity: a small tameable bird that flies about, looks at players and sits on its owner's shoulder.
package net.minecraft;

public class class_1453 extends class_1471 {
	public class_1453(class_1299<? extends class_1453> type, class_1937 world) {
		super(type, world);
		this.field_6207 = new class_1331(this, 10, false);
	}

	public static class_5132.class_5133 method_26889() {
		return class_1308.method_26828().method_26868(class_5134.field_23716, 6.0).method_26868(class_5134.field_23720, 0.4).method_26868(class_5134.field_23719, 0.2);
	}

	// A parrot never counts a fall.
	@Override protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {}

	@Override protected void method_5959() {
		// The game's parrot also has sitting, owner-following and shoulder goals.
		this.field_6201.method_6277(0, new class_1374(this, 1.25));
		this.field_6201.method_6277(0, new class_1347(this));
		this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 8.0f));
		this.field_6201.method_6277(2, new class_1395(this, 1.0));
		this.field_6201.method_6277(3, new class_1358(this));
	}
}
