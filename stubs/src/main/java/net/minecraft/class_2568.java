// Stand-in for Minecraft's HoverEvent: what shows when the pointer rests on text.
package net.minecraft;

public class class_2568 {
	private final class_5247<?> action;
	private final Object value;

	public <T> class_2568(class_5247<T> action, T value) { this.action = action; this.value = value; }

	@SuppressWarnings("unchecked")
	public <T> T method_10891(class_5247<T> action) { return this.action == action ? (T) value : null; }

	public static class class_5247<T> {
		public static final class_5247<class_2561> field_24342 = new class_5247<>("show_text");
		private final String name;
		private class_5247(String name) { this.name = name; }
		@Override public String toString() { return name; }
	}
}
