// Stand-in for Minecraft's DataTracker: an entity's synced values, declared through a Builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
	private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
	private final Map<Integer, Object> values;

	private class_2945(Map<Integer, Object> values) { this.values = values; }

	public static synchronized <T> class_2940<T> method_12791(Class<? extends class_2945.class_9221> entityClass, class_2941<T> handler) {
		int id = NEXT_IDS.computeIfAbsent(entityClass, c -> {
			Class<?> s = c.getSuperclass();
			int base = 0;
			while (s != null) { if (NEXT_IDS.containsKey(s)) { base = NEXT_IDS.get(s); break; } s = s.getSuperclass(); }
			return base;
		});
		NEXT_IDS.put(entityClass, id + 1);
		return handler.method_12717(entityClass.getName().hashCode() * 64 + id);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) {
		if (!values.containsKey(data.id())) throw new IllegalArgumentException("Unknown tracked data " + data.id());
		return (T) values.get(data.id());
	}
	public <T> void method_12778(class_2940<T> data, T value) {
		if (!values.containsKey(data.id())) throw new IllegalArgumentException("Unknown tracked data " + data.id());
		values.put(data.id(), value);
	}

	// Whatever owns a DataTracker (entities).
	public interface class_9221 {}

	public static class class_9222 {
		private final Map<Integer, Object> values = new HashMap<>();

		public class_9222(class_9221 owner) {}

		public <T> class_9222 method_56912(class_2940<T> data, T value) { values.put(data.id(), value); return this; }
		public class_2945 method_56916() { return new class_2945(values); }
	}
}
