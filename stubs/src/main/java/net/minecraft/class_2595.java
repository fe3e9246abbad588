// Stand-in for Minecraft's ChestBlockEntity: a chest's 27 slots in the world.
package net.minecraft;

import java.util.Arrays;

public class class_2595 extends class_2586 implements class_1263 {
	private final class_1799[] slots = new class_1799[27];

	public class_2595(class_2338 pos, class_2680 state) { super(pos); Arrays.fill(slots, class_1799.field_8037); }

	@Override public int method_5439() { return slots.length; }
	@Override public class_1799 method_5438(int slot) { return slots[slot]; }
	@Override public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
	@Override public class_1799 method_5434(int slot, int amount) { return slots[slot].method_7960() ? class_1799.field_8037 : slots[slot].method_7971(amount); }
	@Override public boolean method_5442() { for (class_1799 s : slots) if (!s.method_7960()) return false; return true; }
}
