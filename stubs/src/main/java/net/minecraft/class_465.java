// Stand-in for Minecraft's HandledScreen: a screen over a screen handler, its 176x166 panel centred, its slots clicked.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int field_2776, field_2800;

	public class_465(T handler, class_1661 inventory, class_2561 title) { super(title); this.field_2797 = handler; }

	@Override protected void method_25426() {
		field_2776 = (field_22789 - 176) / 2;
		field_2800 = (field_22790 - 166) / 2;
	}

	/** A click on a slot of the panel picks its stack up or puts the held one down (a widget under the mouse gets it first). */
	@Override public boolean method_25402(double mouseX, double mouseY, int button) {
		if (super.method_25402(mouseX, mouseY, button)) return true;
		for (class_1735 slot : field_2797.field_7761) {
			int x = field_2776 + slot.field_7873, y = field_2800 + slot.field_7872;
			if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) { method_2383(slot, slot.field_7874, button, class_1713.field_7790); return true; }
		}
		return false;
	}

	// The click on the client's handler, then (as the click packet) on the server's handler of the same screen.
	protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
		field_2797.method_7593(slotId, button, actionType, field_22787.field_1724);
		class_3222 player = field_22787.serverPlayer;
		player.method_5682().execute(() -> { if (player.field_7512.syncId() == field_2797.syncId()) player.field_7512.method_7593(slotId, button, actionType, player); });
	}
}
