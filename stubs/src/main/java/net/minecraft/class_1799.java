// Stand-in for Minecraft's ItemStack: an item with a count, damage and data components.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
	public static final class_9139<class_9129, class_1799> field_48349 = new class_9139<>() {
		public class_1799 decode(class_9129 buf) {
			String id = buf.method_19772();
			int count = buf.method_10816();
			return id.isEmpty() ? field_8037 : new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(id)), count);
		}
		public void encode(class_9129 buf, class_1799 stack) {
			buf.method_10814(stack.method_7960() ? "" : String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())));
			buf.method_10804(stack.method_7947());
		}
	};
	private final class_1792 item;
	private int count;

	public class_1799(class_1935 item) { this(item == null ? null : item.method_8389(), 1); }
	public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }

	public boolean method_7960() { return item == null || count <= 0; }
	public class_1792 method_7909() { return method_7960() ? null : item; }
	public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }
	public int method_7947() { return method_7960() ? 0 : count; }
	public void method_7939(int count) { this.count = count; }
	public void method_7934(int n) { count -= n; }
	public void method_7933(int n) { count += n; }
	public int method_7914() { return item == null ? 64 : item.method_7882(); }
	public class_1799 method_7972() {
		if (method_7960()) return field_8037;
		return new class_1799(item, count);
	}
	public class_1799 method_7971(int n) {
		int taken = Math.min(n, count);
		class_1799 split = new class_1799(item, taken);
		count -= taken;
		return split;
	}
	public class_2561 method_7964() { return item == null ? class_2561.method_43470("Air") : item.method_7864(this); }
	@Override public String toString() { return count + " " + item; }
}
