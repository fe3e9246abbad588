// Stand-in for Minecraft's ItemEntity: an item stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
	private class_1799 stack = class_1799.field_8037;

	public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }
	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		super(class_1299.field_6052, world);
		this.stack = stack;
		method_5814(x, y, z);
	}

	public class_1799 method_6983() { return stack; }
	public void method_6979(class_1799 stack) { this.stack = stack; }
	// Player touches the item: it goes into the player's inventory, the entity goes when nothing is left.
	public void method_5694(class_1657 player) {
		if (method_31481() || method_37908().field_9236) return;
		player.method_31548().method_7394(stack);
		if (stack.method_7960()) method_31472();
	}
	@Override public void method_5773() {
		super.method_5773();
		if (!method_5740()) method_18799(method_18798().method_1031(0, -0.04, 0));
		method_5784(class_1313.field_6308, method_18798());
		method_18799(method_18798().method_18805(0.98, 0.98, 0.98));
	}
	@Override protected void method_5693(class_2945.class_9222 builder) {}
	@Override protected void method_5749(class_2487 nbt) {}
	@Override protected void method_5652(class_2487 nbt) {}
}
