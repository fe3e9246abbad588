// Stand-in for Minecraft's RegistryKey: a registry's id plus an entry's id.
package net.minecraft;

import java.util.Objects;

public final class class_5321<T> {
	private final class_2960 registry, value;

	/**
	 * This stub builds a new key on each call, while Minecraft interns keys so that equal keys
	 * share one object.
	 */
	private class_5321(class_2960 registry, class_2960 value) { this.registry = registry; this.value = value; }

	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) { return new class_5321<>(registry.value, value); }
	public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) { return new class_5321<>(class_2960.method_60656("root"), registry); }
	public class_2960 method_29177() { return value; }
	@Override public boolean equals(Object o) { return o instanceof class_5321<?> k && k.registry.equals(registry) && k.value.equals(value); }
	@Override public int hashCode() { return Objects.hash(registry, value); }
	@Override public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
