// Stand-in for Minecraft's TridentEntity: a thrown trident that deals 8 damage to the first thing it hits, then drops.
package net.minecraft;

public class class_1685 extends class_1665 {
	private boolean dealtDamage;

	public class_1685(class_1299<? extends class_1685> type, class_1937 world) { super(type, world); }
	public class_1685(class_1937 world, class_1309 owner, class_1799 stack) { super(class_1299.TRIDENT, owner, world, stack); }

	@Override protected class_1799 defaultStack() { return new class_1799(class_1802.field_8547); }

	@Override
	protected class_3966 traceEntity(class_243 from, class_243 to) { return dealtDamage ? null : super.traceEntity(from, to); }

	@Override
	protected void method_7454(class_3966 hit) {
		class_1297 owner = method_24921();
		dealtDamage = true;
		hit.method_17782().method_5643(method_48923().method_48795(class_8111.field_42322, this, owner == null ? this : owner), 8.0f);
		method_18799(method_18798().method_18805(-0.01, -0.1, -0.01));
	}
}
