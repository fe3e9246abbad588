// Stand-in for Minecraft's ArrowEntity: an arrow, with the status effects it gives what it hits.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1667 extends class_1665 {
	private final List<class_1293> effects = new ArrayList<>();

	public class_1667(class_1299<? extends class_1667> type, class_1937 world) { super(type, world); }
	/**
	 * The weapon it is shot from is ignored here, while Minecraft's arrow keeps it.
	 */
	public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) { super(class_1299.ARROW, owner, world, stack); }

	public void method_7463(class_1293 effect) { effects.add(effect); }

	@Override protected class_1799 defaultStack() { return new class_1799(class_1802.field_8107); }

	@Override
	protected void onHit(class_1309 target) {
		super.onHit(target);
		class_1297 cause = method_24921() != null ? method_24921() : this;
		for (class_1293 e : effects) target.method_37222(new class_1293(e.method_5579(), e.method_5584(), e.method_5578(), e.method_5591(), e.method_5581(), e.method_5592()), cause);
	}
}
