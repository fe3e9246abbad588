// Stand-in for Minecraft's DataTracker: an entity's synced values, declared through a Builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
	private final Map<class_2940<?>, Object> values;

	private class_2945(Map<class_2940<?>, Object> values) { this.values = values; }

	// Each tracked data is a key of its own.
	public static <T> class_2940<T> method_12791(Class<? extends class_2945.class_9221> entityClass, class_2941<T> handler) { return new class_2940<>(); }

	/**
	 * An undeclared key gives null here, and set stores one anyway; Minecraft throws.
	 */
	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) { return (T) values.get(data); }
	public <T> void method_12778(class_2940<T> data, T value) { values.put(data, value); }

	// Whatever owns a DataTracker (entities).
	public interface class_9221 {}

	public static class class_9222 {
		private final Map<class_2940<?>, Object> values = new HashMap<>();

		public class_9222(class_9221 owner) {}

		public <T> class_9222 method_56912(class_2940<T> data, T value) { values.put(data, value); return this; }
		public class_2945 method_56916() { return new class_2945(values); }
	}
}
