// Stand-in for Minecraft's EntityRenderers: the renderer factory registered for each entity type, and building them all.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5619 {
	private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new LinkedHashMap<>();

	private class_5619() {}

	public static <T extends class_1297> void register(class_1299<? extends T> type, class_5617<T> factory) { FACTORIES.put(type, factory); }

	public static Map<class_1299<?>, class_897<?>> build(class_5617.class_5618 context) {
		Map<class_1299<?>, class_897<?>> renderers = new LinkedHashMap<>();
		FACTORIES.forEach((type, factory) -> {
			try {
				renderers.put(type, factory.create(context));
			} catch (RuntimeException e) {
				throw new IllegalArgumentException("Failed to create model for " + class_7923.field_41177.method_10221(type), e);
			}
		});
		return renderers;
	}
}
