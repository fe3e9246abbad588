// Stand-in for Minecraft's Registry: ids to values, in the order they were registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_5321<T>, T> entries = new LinkedHashMap<>();
	private final Map<T, class_6880.class_6883<T>> references = new LinkedHashMap<>();
	private final Map<class_2960, T> byId = new LinkedHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.add(id, entry);
		return entry;
	}
	public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) { return registry.add(id, entry); }

	/**
	 * Registering an id twice overwrites it here, where Minecraft's registry throws on a duplicate
	 * key.
	 */
	private class_6880.class_6883<T> add(class_2960 id, T entry) {
		class_5321<T> k = class_5321.method_29179(key, id);
		class_6880.class_6883<T> ref = new class_6880.class_6883<>(k, entry);
		entries.put(k, entry);
		byId.put(id, entry);
		references.put(entry, ref);
		return ref;
	}

	public class_5321<? extends class_2378<T>> method_30517() { return key; }
	public T method_10223(class_2960 id) { return byId.get(id); }
	public class_2960 method_10221(T value) {
		class_6880.class_6883<T> ref = references.get(value);
		return ref == null ? null : ref.method_40237().method_29177();
	}
	public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> k) { return Optional.ofNullable(references.get(entries.get(k))); }
	public Set<Map.Entry<class_5321<T>, T>> method_29722() { return entries.entrySet(); }
	public Set<class_2960> method_10235() { return byId.keySet(); }
}
