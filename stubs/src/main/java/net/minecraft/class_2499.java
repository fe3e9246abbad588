// Stand-in for Minecraft's NbtList: an ordered list of NBT values.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
	private final List<class_2520> values = new ArrayList<>();

	@Override public class_2520 get(int i) { return values.get(i); }
	@Override public int size() { return values.size(); }
	@Override public void add(int i, class_2520 e) { values.add(i, e); }
	@Override public class_2520 set(int i, class_2520 e) { return values.set(i, e); }
	@Override public class_2520 remove(int i) { return values.remove(i); }
	public String method_10608(int i) { return i < values.size() && values.get(i) instanceof class_2519 s ? s.method_10714() : ""; }
	public class_2487 method_10602(int i) { return i < values.size() && values.get(i) instanceof class_2487 c ? c : new class_2487(); }
	@Override public byte method_10711() { return 9; }
	@Override public class_2520 method_10707() {
		class_2499 copy = new class_2499();
		for (class_2520 e : values) copy.add(e.method_10707());
		return copy;
	}
}
