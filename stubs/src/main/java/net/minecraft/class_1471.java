// Stand-in for Minecraft's TameableShoulderEntity: a tameable that can sit on its owner's shoulder, kept there as its saved NBT with its id.
package net.minecraft;

public abstract class class_1471 extends class_1321 {
	private int ticks;

	protected class_1471(class_1299<? extends class_1471> type, class_1937 world) { super(type, world); }

	// Leaves the world for a free shoulder of the player.
	public boolean method_6579(class_3222 player) {
		class_2487 nbt = new class_2487();
		nbt.method_10582("id", method_5653());
		method_5647(nbt);
		if (!player.method_7298(nbt)) return false;
		method_31472();
		return true;
	}

	@Override public void method_5773() { ticks++; super.method_5773(); }
	// Ready to sit after five seconds in the world.
	public boolean method_6581() { return ticks > 100; }
}
