// Stand-in for Minecraft's ScreenHandler: the server or client side of an open screen, its slots and the stack held on the cursor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	private final int syncId;
	private class_1799 cursorStack = class_1799.field_8037;

	protected class_1703(class_3917<?> type, int syncId) { this.syncId = syncId; }

	public int syncId() { return syncId; }
	protected class_1735 method_7621(class_1735 slot) { slot.field_7874 = field_7761.size(); field_7761.add(slot); return slot; }
	public class_1799 method_34255() { return cursorStack; }
	public void method_34254(class_1799 stack) { cursorStack = stack; }
	// Closed: on the server, a stack still held on the cursor goes back to the player's inventory.
	public void method_7595(class_1657 player) {
		if (player instanceof class_3222 && !cursorStack.method_7960()) player.method_31548().method_7398(cursorStack);
		cursorStack = class_1799.field_8037;
	}

	// A click on a slot (PICKUP): the held stack and the slot's change places, so an empty cursor picks the stack up and a
	// held one is put down (a held stack of the same item is not merged in).
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
		class_1735 slot = field_7761.get(slotIndex);
		class_1799 taken = slot.method_7677();
		slot.method_7673(cursorStack);
		cursorStack = taken;
	}

	// The server's handler sends its slots and cursor to the client's handler of the same screen (for the client in this process).
	public void method_7623() {
		class_310 client = class_310.method_1551();
		if (client.serverPlayer == null || client.serverPlayer.field_7512 != this || client.field_1724.field_7512.syncId != syncId) return;
		class_1703 copy = client.field_1724.field_7512;
		// Copies straight into the client's handler, where the game sends packets.
		for (class_1735 slot : field_7761) copy.field_7761.get(slot.field_7874).method_7673(slot.method_7677().method_7972());
		copy.cursorStack = cursorStack.method_7972();
	}
}
