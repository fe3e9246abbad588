// Stand-in for Minecraft's NbtComponent: an unchangeable NBT compound kept as an item's custom data.
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
	public static final class_9279 field_49302 = new class_9279(new class_2487());
	private final class_2487 nbt;

	private class_9279(class_2487 nbt) { this.nbt = nbt; }

	public boolean method_57450(String key) { return nbt.method_10545(key); }
	// A new component with a copy of the compound changed by the applier.
	public class_9279 method_57451(Consumer<class_2487> applier) {
		class_2487 copy = nbt.method_10707();
		applier.accept(copy);
		return new class_9279(copy);
	}
}
