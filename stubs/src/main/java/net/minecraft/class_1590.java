// Stand-in for Minecraft's ZombifiedPiglinEntity: a fire-immune zombie that melee-attacks its target.
package net.minecraft;

public class class_1590 extends class_1642 {
	public class_1590(class_1299<? extends class_1590> type, class_1937 world) { super(type, world); }

	// The game's zombie attack goal is a melee attack goal.
	@Override protected void method_5959() { field_6201.method_6277(2, new class_1366(this, 1.0, false)); }
}
