// Stand-in for Minecraft's FallingBlockEntity: a block that falls (or is thrown), is placed where it lands, and can hurt what it lands on.
package net.minecraft;

public class class_1540 extends class_1297 {
	private class_2680 block = class_2246.field_10102.method_9564();
	public int field_7192;
	// Whether it drops as an item when it cannot be placed: the mod turns it off, and the stand-in never drops it.
	public boolean field_7193 = true;
	private boolean hurtEntities;
	private int fallHurtMax;
	private float fallHurtAmount;

	public class_1540(class_1299<? extends class_1540> type, class_1937 world) { super(type, world); }

	// Turns the block at the position into a falling block entity.
	public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
		class_1540 e = new class_1540(class_1299.field_6089, world);
		e.block = state;
		e.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
		world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
		world.method_8649(e);
		return e;
	}

	public class_2680 method_6962() { return block; }
	public void method_6965(float fallHurtAmount, int fallHurtMax) { this.hurtEntities = true; this.fallHurtAmount = fallHurtAmount; this.fallHurtMax = fallHurtMax; }

	@Override protected void method_5693(class_2945.class_9222 builder) {}

	// Falls; on landing it hurts what it lands in and is placed there if the spot is free; it goes away after 30 seconds
	// in the air (or 5 seconds out of the world's height).
	@Override
	public void method_5773() {
		super.method_5773();
		field_7192++;
		if (!method_5740()) method_18799(method_18798().method_1031(0, -0.04, 0));
		double y0 = method_23318();
		float fallen = field_6017;
		method_5784(class_1313.field_6308, method_18798());
		class_1937 world = method_37908();
		if (!world.field_9236) {
			if (method_24828()) {
				if (hurtEntities) hurtLandedOn(fallen + (float) (y0 - method_23318()));
				if (world.method_22347(method_24515())) world.method_8652(method_24515(), block, 3);
				method_31472();
				return;
			}
			if (field_7192 > 100 && (method_23318() < world.method_31607() || method_23318() > world.method_31607() + 384) || field_7192 > 600) method_31472();
		}
		method_18799(method_18798().method_1021(0.98));
	}

	// fallHurtAmount per block fallen past the first, at most fallHurtMax; an anvil hurts as a falling anvil.
	private void hurtLandedOn(float fallDistance) {
		int blocks = (int) Math.ceil(fallDistance - 1.0f);
		if (blocks < 0) return;
		float damage = Math.min((float) Math.floor(blocks * fallHurtAmount), fallHurtMax);
		class_1282 hit = method_37908().method_48963().method_48796(block.method_27852(class_2246.field_10535) ? class_8111.field_42357 : class_8111.field_42356, this);
		for (class_1297 e : method_37908().method_8333(this, method_5829(), class_1297::method_5805)) e.method_5643(hit, damage);
	}

	@Override protected void method_5652(class_2487 nbt) {}
	@Override protected void method_5749(class_2487 nbt) {}
}
