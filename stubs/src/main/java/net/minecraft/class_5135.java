// Stand-in for Minecraft's DefaultAttributeRegistry: each living entity type's attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
	private static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

	public static class_5132 method_26873(class_1299<? extends class_1309> type) { return REGISTRY.get(type); }
	public static boolean method_26875(class_1299<?> type) { return REGISTRY.containsKey(type); }
	/**
	 * Minecraft has no such method, and its map is immutable.
	 */
	public static void put(class_1299<?> type, class_5132 container) { REGISTRY.put(type, container); }
}
