// Stand-in for Minecraft's NbtList: an ordered list of NBT values.
package net.minecraft;

import java.util.ArrayList;

/**
 * Elements of mixed types are accepted here. Minecraft's NbtList refuses an element of another
 * type.
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
	public String method_10608(int i) { return get(i) instanceof class_2519 s ? s.method_10714() : ""; }
	public class_2487 method_10602(int i) { return get(i) instanceof class_2487 c ? c : new class_2487(); }
	@Override public byte method_10711() { return 9; }
	@Override public class_2520 method_10707() {
		class_2499 copy = new class_2499();
		for (class_2520 e : this) copy.add(e.method_10707());
		return copy;
	}
}
