// Stand-in for Minecraft's DynamicRegistryManager: the registries of a running game (the world's biomes).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 implements class_7225.class_7874 {
	private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

	public void add(class_2378<?> registry) { registries.put(registry.method_30517(), registry); }

	@SuppressWarnings("unchecked")
	public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) registries.get(key); }
}
