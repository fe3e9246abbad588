// Stand-in for Minecraft's SimpleInventory: a fixed number of slots that stacks are added to, saved as a list of stacks.
package net.minecraft;

import java.util.Arrays;

public class class_1277 implements class_1263 {
	private final class_1799[] stacks;

	public class_1277(int size) { stacks = new class_1799[size]; Arrays.fill(stacks, class_1799.field_8037); }

	@Override public int method_5439() { return stacks.length; }
	@Override public class_1799 method_5438(int slot) { return slot >= 0 && slot < stacks.length ? stacks[slot] : class_1799.field_8037; }
	@Override public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
	@Override public class_1799 method_5434(int slot, int amount) { class_1799 s = stacks[slot]; return s.method_7960() ? class_1799.field_8037 : s.method_7971(amount); }
	public void method_5448() { Arrays.fill(stacks, class_1799.field_8037); }
	public boolean method_5443(class_1657 player) { return true; }

	// Adds a copy of the stack, first onto matching stacks, then into empty slots; returns what did not fit.
	public class_1799 method_5491(class_1799 stack) {
		if (stack.method_7960()) return class_1799.field_8037;
		class_1799 rest = stack.method_7972();
		for (class_1799 s : stacks) {
			if (s.method_7960() || !class_1799.method_7984(s, rest)) continue;
			int n = Math.min(rest.method_7947(), s.method_7914() - s.method_7947());
			if (n > 0) { s.method_7933(n); rest.method_7934(n); }
			if (rest.method_7960()) return class_1799.field_8037;
		}
		for (int i = 0; i < stacks.length; i++) if (stacks[i].method_7960()) { stacks[i] = rest; return class_1799.field_8037; }
		return rest;
	}

	// NBT: the non-empty stacks, each as its item id and count.
	public class_2499 method_7660(class_7225.class_7874 registries) {
		class_2499 list = new class_2499();
		for (class_1799 s : stacks) {
			if (s.method_7960()) continue;
			class_2487 nbt = new class_2487();
			nbt.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(s.method_7909())));
			nbt.method_10569("count", s.method_7947());
			list.add(nbt);
		}
		return list;
	}
	public void method_7659(class_2499 list, class_7225.class_7874 registries) {
		method_5448();
		for (int i = 0; i < list.size(); i++) {
			class_2487 nbt = list.method_10602(i);
			class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id")));
			if (item != null) method_5491(new class_1799(item, nbt.method_10550("count")));
		}
	}
}
