// Stand-in for Minecraft's PlayerInventory: 36 main slots with a selected hotbar slot.
package net.minecraft;

public class class_1661 implements class_1263 {
	public final class_1657 field_7546;
	private final class_1799[] main = new class_1799[36];
	// Worn armour, by the armour slot's index: feet, legs, chest, head.
	public final java.util.List<class_1799> field_7548 = java.util.Arrays.asList(class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037);
	public int field_7545;

	public class_1661(class_1657 player) { this.field_7546 = player; java.util.Arrays.fill(main, class_1799.field_8037); }

	public class_1799 method_7391() { return main[field_7545]; }
	@Override public int method_5439() { return main.length; }
	@Override public class_1799 method_5438(int slot) { return main[slot]; }
	@Override public void method_5447(int slot, class_1799 stack) { main[slot] = stack; }
	@Override public class_1799 method_5434(int slot, int amount) { return main[slot].method_7960() ? class_1799.field_8037 : main[slot].method_7971(amount); }
	public boolean method_7394(class_1799 stack) {
		for (int i = 0; i < main.length && !stack.method_7960(); i++) {
			if (main[i].method_7960()) { main[i] = stack.method_7972(); stack.method_7939(0); }
			else if (main[i].method_7909() == stack.method_7909() && main[i].method_7947() < main[i].method_7914()) {
				int moved = Math.min(stack.method_7947(), main[i].method_7914() - main[i].method_7947());
				main[i].method_7933(moved); stack.method_7934(moved);
			}
		}
		return stack.method_7960();
	}
	public void method_7398(class_1799 stack) { if (!method_7394(stack)) field_7546.method_5775(stack); }
	// Empties the slot (or the player's off hand) that holds this very stack.
	public void method_7378(class_1799 stack) {
		for (int i = 0; i < main.length; i++) if (main[i] == stack) { main[i] = class_1799.field_8037; return; }
		if (field_7546.method_6079() == stack) field_7546.method_6122(class_1268.field_5810, class_1799.field_8037);
	}
	// Ticks each stack held (main slots, then armour and off hand), as the player ticks.
	public void updateItems() {
		for (int i = 0; i < main.length; i++) if (!main[i].method_7960()) main[i].method_7917(field_7546.method_37908(), field_7546, i, i == field_7545);
		for (class_1304 slot : new class_1304[] {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169, class_1304.field_6171}) {
			class_1799 s = field_7546.method_6118(slot);
			if (!s.method_7960()) s.method_7917(field_7546.method_37908(), field_7546, slot == class_1304.field_6171 ? 0 : slot.method_5927(), false);
		}
	}
}
