// Stand-in for Minecraft's ScreenHandler: the server or client side of an open screen, with the stack held by the cursor.
package net.minecraft;

public abstract class class_1703 {
	private final class_3917<?> type;
	private final int syncId;
	private class_1799 cursorStack = class_1799.field_8037;

	protected class_1703(class_3917<?> type, int syncId) { this.type = type; this.syncId = syncId; }

	public int syncId() { return syncId; }
	public class_1799 method_34255() { return cursorStack; }
}
