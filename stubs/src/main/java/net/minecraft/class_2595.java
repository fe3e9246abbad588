// Stand-in for Minecraft's ChestBlockEntity: a chest's 27 slots in the world.
package net.minecraft;

public class class_2595 extends class_2586 implements class_1263 {
	private final class_1277 slots = new class_1277(27);

	/**
	 * The block state is ignored here; Minecraft's ChestBlockEntity keeps it.
	 */
	public class_2595(class_2338 pos, class_2680 state) { super(pos); }

	@Override public int method_5439() { return slots.method_5439(); }
	@Override public class_1799 method_5438(int slot) { return slots.method_5438(slot); }
	@Override public void method_5447(int slot, class_1799 stack) { slots.method_5447(slot, stack); }
	@Override public class_1799 method_5434(int slot, int amount) { return slots.method_5434(slot, amount); }
}
