// Stand-in for Minecraft's ScreenHandler: the server or client side of an open screen (the cursor never holds a stack here).
package net.minecraft;

public abstract class class_1703 {
	private final int syncId;

	protected class_1703(class_3917<?> type, int syncId) { this.syncId = syncId; }

	public int syncId() { return syncId; }
	public class_1799 method_34255() { return class_1799.field_8037; }
}
