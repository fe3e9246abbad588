// Stand-in for Cardinal Components' ComponentRegistry: one key per id.
package org.ladysnake.cca.api.v3.component;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public final class ComponentRegistry {
	private static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
		ComponentKey<?> key = KEYS.computeIfAbsent(id, i -> new ComponentKey<>(i, componentClass));
		if (key.getComponentClass() != componentClass) throw new IllegalStateException("Component " + id + " was registered with another class");
		return (ComponentKey<C>) key;
	}
	public static ComponentKey<?> get(class_2960 id) { return KEYS.get(id); }
}
