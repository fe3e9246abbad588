// Stand-in for Minecraft's DynamicRegistryManager: the registries of a running game (static ones and the world's biomes).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 implements class_7225.class_7874 {
	private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

	public <T> class_5455 add(class_2378<T> registry) { registries.put(registry.method_30517(), registry); return this; }

	@SuppressWarnings("unchecked")
	public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
		class_2378<E> r = (class_2378<E>) registries.get(key);
		if (r == null) r = (class_2378<E>) class_7923.byKey(key);
		if (r == null) throw new IllegalStateException("Missing registry: " + key);
		return r;
	}
	@Override public <T> class_2378<T> method_46762(class_5321<? extends class_2378<? extends T>> key) { return method_30530(key); }
}
