// Stand-in for Minecraft's ExperienceOrbEntity.
package net.minecraft;

public class class_1303 extends class_1297 {
	private int amount;

	public class_1303(class_1937 world, double x, double y, double z, int amount) {
		super(class_1299.field_6044, world);
		this.amount = amount;
		method_5814(x, y, z);
	}

	@Override protected void method_5693(class_2945.class_9222 builder) {}
	@Override protected void method_5749(class_2487 nbt) { amount = nbt.method_10550("Value"); }
	@Override protected void method_5652(class_2487 nbt) { nbt.method_10569("Value", amount); }
}
