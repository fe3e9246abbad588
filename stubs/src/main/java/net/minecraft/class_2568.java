// Stand-in for Minecraft's HoverEvent: what shows when the pointer rests on text (show_text is the only action).
package net.minecraft;

public class class_2568 {
	private final Object value;

	public <T> class_2568(class_5247<T> action, T value) { this.value = value; }

	/**
	 * The action is ignored; any action returns the stored value here.
	 */
	@SuppressWarnings("unchecked")
	public <T> T method_10891(class_5247<T> action) { return (T) value; }

	public static class class_5247<T> {
		public static final class_5247<class_2561> field_24342 = new class_5247<>();
		private class_5247() {}
	}
}
