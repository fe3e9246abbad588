// Stand-in for Minecraft's TameableEntity: an owner's UUID (taming adds nothing else the stand-in reads).
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 {
	private UUID owner;

	protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

	/**
	 * Empty in this stub, whereas the game's setTamed stores the tamed flag, so nothing here ever
	 * marks the entity tamed.
	 */
	public void method_6173(boolean tamed, boolean updateAttributes) {}
	public void method_6170(class_1657 player) { owner = player.method_5667(); }
	public class_1309 method_35057() {
		if (owner == null) return null;
		for (class_1657 p : method_37908().method_18456()) if (p.method_5667().equals(owner)) return p;
		return null;
	}

	@Override protected void method_5652(class_2487 nbt) { super.method_5652(nbt); if (owner != null) nbt.method_25927("Owner", owner); }
	@Override protected void method_5749(class_2487 nbt) { super.method_5749(nbt); if (nbt.method_25928("Owner")) owner = nbt.method_25926("Owner"); }
}
