// Stand-in for Minecraft's FallingBlockEntity: a block that falls (or is thrown), is placed where it lands, and can hurt what it lands on.
package net.minecraft;

public class class_1540 extends class_1297 {
	private class_2680 block = class_2246.field_10102.method_9564();
	public int field_7192;
	public boolean field_7193 = true;
	private boolean hurtEntities;
	private int fallHurtMax = 40;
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

	@Override
	public void method_5773() {
		if (block.method_26215()) { method_31472(); return; }
		super.method_5773();
		field_7192++;
		if (!method_5740()) method_18799(method_18798().method_1031(0, -0.04, 0));
		double y0 = method_23318();
		float fallen = field_6017;
		method_5784(class_1313.field_6308, method_18798());
		class_1937 world = method_37908();
		if (!world.field_9236) {
			if (!method_24828()) {
				if (field_7192 > 100 && (method_23318() < world.method_31607() || method_23318() > world.method_31607() + 384) || field_7192 > 600) {
					if (field_7193) dropBlock();
					method_31472();
				}
			} else {
				method_5747(fallen + (float) (y0 - method_23318()), 1.0f, null);
				method_18799(method_18798().method_18805(0.7, -0.5, 0.7));
				class_2338 pos = method_24515();
				if (world.method_22347(pos)) world.method_8652(pos, block, 3);
				else if (field_7193) dropBlock();
				method_31472();
				return;
			}
		}
		method_18799(method_18798().method_1021(0.98));
	}

	private void dropBlock() {
		class_1792 item = block.method_26204().method_8389();
		if (item != null) method_37908().method_8649(new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), new class_1799(item)));
	}

	// Hurts the entities it lands in: fallHurtAmount per block fallen, at most fallHurtMax (anvils are not chipped in the stand-in).
	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
		if (!hurtEntities) return false;
		int blocks = (int) Math.ceil(fallDistance - 1.0f);
		if (blocks < 0) return false;
		float damage = Math.min((float) Math.floor(blocks * fallHurtAmount), fallHurtMax);
		class_1282 hit = method_37908().method_48963().method_48796(block.method_27852(class_2246.field_10535) ? class_8111.FALLING_ANVIL : class_8111.FALLING_BLOCK, this);
		for (class_1297 e : method_37908().method_8333(this, method_5829(), e -> e.method_5805())) e.method_5643(hit, damage);
		return false;
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		nbt.method_10569("Time", field_7192);
		nbt.method_10556("DropItem", field_7193);
		nbt.method_10556("HurtEntities", hurtEntities);
		nbt.method_10548("FallHurtAmount", fallHurtAmount);
		nbt.method_10569("FallHurtMax", fallHurtMax);
	}
	@Override
	protected void method_5749(class_2487 nbt) {
		field_7192 = nbt.method_10550("Time");
		field_7193 = nbt.method_10577("DropItem");
		hurtEntities = nbt.method_10577("HurtEntities");
		fallHurtAmount = nbt.method_10583("FallHurtAmount");
		fallHurtMax = nbt.method_10550("FallHurtMax");
	}
}
