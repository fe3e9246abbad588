// Stand-in for Minecraft's WitherSkullEntity: a skull that withers what it hits and explodes weakly on any hit.
package net.minecraft;

public class class_1687 extends class_1668 {
	private boolean charged;

	public class_1687(class_1299<? extends class_1687> type, class_1937 world) { super(type, world); }
	public class_1687(class_1937 world, class_1309 owner, class_243 velocity) { super(class_1299.WITHER_SKULL, owner, velocity, world); }

	public void method_7502(boolean charged) { this.charged = charged; }

	@Override protected float drag() { return charged ? 0.73f : super.drag(); }
	@Override protected boolean isBurning() { return false; }

	@Override
	protected void method_7454(class_3966 hit) {
		super.method_7454(hit);
		class_1297 entity = hit.method_17782();
		boolean hurt;
		if (method_24921() instanceof class_1309 owner) {
			hurt = entity.method_5643(method_48923().method_48795(class_8111.field_42327, this, owner), 8.0f);
			if (hurt && !entity.method_5805()) owner.method_6025(5.0f);
		} else hurt = entity.method_5643(method_48923().method_48831(), 5.0f);
		// The wither effect always lasts 200 ticks here; Minecraft's lasts 200 on normal and 800
		// on hard, and is not given on easy.
		if (hurt && entity instanceof class_1309 living) living.method_37222(new class_1293(class_1294.field_5920, 200, 1), method_24921() != null ? method_24921() : this);
	}

	@Override
	protected void method_7488(class_239 hit) {
		super.method_7488(hit);
		method_37908().method_8537(this, method_23317(), method_23318(), method_23321(), 1.0f, false, class_1937.class_7867.field_40889);
		method_31472();
	}
}
