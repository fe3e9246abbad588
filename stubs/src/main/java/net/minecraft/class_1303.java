// Stand-in for Minecraft's ExperienceOrbEntity: an orb lying in the world (the stand-in keeps no amount, nothing reads it).
package net.minecraft;

public class class_1303 extends class_1297 {
	public class_1303(class_1937 world, double x, double y, double z) {
		super(class_1299.field_6044, world);
		method_5814(x, y, z);
	}

	@Override protected void method_5693(class_2945.class_9222 builder) {}
	@Override protected void method_5749(class_2487 nbt) {}
	@Override protected void method_5652(class_2487 nbt) {}
}
