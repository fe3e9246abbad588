// Stand-in for Minecraft's EntityRenderers: the renderer factory registered for each entity type, and building them all.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5619 {
	private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();

	private class_5619() {}

	public static <T extends class_1297> void register(class_1299<? extends T> type, class_5617<T> factory) { FACTORIES.put(type, factory); }

	public static Map<class_1299<?>, class_897<?>> build(class_5617.class_5618 context) {
		Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
		FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(context)));
		return renderers;
	}
}
