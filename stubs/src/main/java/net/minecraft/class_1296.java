// Stand-in for Minecraft's PassiveEntity: has an age (negative while a baby).
package net.minecraft;

public abstract class class_1296 extends class_1314 {
	private int breedingAge;

	protected class_1296(class_1299<? extends class_1296> type, class_1937 world) { super(type, world); }

	@Override public boolean method_6109() { return breedingAge < 0; }
	public abstract class_1296 method_5613(class_3218 world, class_1296 entity);
}
